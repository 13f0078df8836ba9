/*
 * Concrete binding for ContainerItemBinding that forwards two views found by the caller and keeps
 * one dirty flag. It does not map views itself, and it does not call invalidateAll() during
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ListItemBindingImpl extends ContainerItemBinding {
    /**
     * Eight layout ids for slots 1 to 8, static and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their slot in the bound views array.
    static {
        sViewsWithIds.put(R.id.headerContainer, 1);
        sViewsWithIds.put(R.id.roundedImage, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.mainTitleText, 4);
        sViewsWithIds.put(R.id.extraText, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.myalbumPanel7, 7);
        sViewsWithIds.put(R.id.myalbumPanel8, 8);
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public ListItemBindingImpl(DataBindingComponent _bindingComponent, View _root, View listLayout,
            ConstraintLayout listWrapLayout) {
        // Passes both views in the order the base constructor declares.
        super(_bindingComponent, _root, listLayout, listWrapLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to exactly 1 under the lock, then asks for a rebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable source, int id) {
        // Always false, since no field is observed.
        return false;
    }
}
