/*
 * Binds a photo viewer layout. mapBindings fills a 4-slot array from the root, and the private
 * constructor hands the photo view, the overlay and the badge row to PhotoBaseBinding. It then
 * registers the binding on the root and marks it dirty. Only a flag word is kept, set by
 * invalidateAll() and cleared by executeBindings(), always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class PhotoViewerBindingImpl extends PhotoBaseBinding {
    // Maps layout view ids to binding indices.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot 0 is left for the root ConstraintLayout; these ids fill slots 1 to 3 of the 4
        // passed to mapBindings.
        VIEW_ID_MAP.put(R.id.photo, 1);
        VIEW_ID_MAP.put(R.id.overlay, 2);
        VIEW_ID_MAP.put(R.id.badgeRow, 3);
    }

    /**
     * -1L sets all bits, so the binding counts as dirty until executeBindings() is called.
     */
    public long mDirtyFlags = -1L;

    public PhotoViewerBindingImpl(
            final View root) {
        // The field initializers run inside the private constructor right after its super call, so
        // mDirtyFlags is -1L before the constructor body continues.
        this(root, mapBindings(null, root, 4, null, VIEW_ID_MAP));
    }

    private PhotoViewerBindingImpl(
            final View root,
            final Object[] bindings) {
        // The order is the base constructor's: slot 2 (overlay) as a plain View, slot 1 (photo) as
        // a PhotoView, slot 3 (badge row) as a LinearLayoutCompat.
        super(null, root, (View) bindings[2], (PhotoView) bindings[1], (LinearLayoutCompat) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is registered first so that it already refers to this binding when
        // invalidateAll() requests the rebind; invalidateAll() also replaces the -1L start value
        // with 1L.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so the pass consists only of this reset.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final Observable observable,
            final int fieldId) {
        return false;
    }
}
