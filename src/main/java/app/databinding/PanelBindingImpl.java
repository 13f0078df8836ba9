/*
 * Panel binding with no bound expressions that only keeps a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. Views are
 * passed straight to the constructor instead of being looked up through the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class PanelBindingImpl extends PanelBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.imageThree, 2);
        sViewsWithIds.put(R.id.shopBannerDivider, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }

    /**
     * Does not call invalidateAll, so the dirty flag stays at its default of 0 and
     * hasPendingBindings returns false until a caller invalidates this binding.
     */
    public PanelBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView image,
            ConstraintLayout firstContainer, ConstraintLayout secondContainer, TextView titleText,
            View divider) {
        super(bindingComponent, root, image, firstContainer, secondContainer, titleText, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronized so that a flag set by invalidateAll on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
