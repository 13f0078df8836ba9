/*
 * Binding for a constraint layout with no bound expressions that only tracks one dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. The constructor takes its views ready-made instead of looking them up through the id
 * table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ConstraintItemBindingImpl extends ConstraintItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hiddenAlbumConfirmGuideline1, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.rightImage, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.hiddenAlbumConfirmLayout5, 5);
        sViewsWithIds.put(R.id.downloadAlbumConfirmFooterLayout, 6);
    }

    /**
     * Does not call invalidateAll, so mDirtyFlags keeps its default of 0 and hasPendingBindings
     * returns false until a caller invalidates this binding.
     */
    public ConstraintItemBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // Returns false for every observable and field id, so a reported change never marks this
        // binding dirty or triggers a rebind.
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
