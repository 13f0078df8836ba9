/*
 * Adds a pending-rebind flag to ConstraintItemBinding, which receives the component, the root and
 * one ConstraintLayout unchanged from the constructor. The flag starts at 0. invalidateAll sets it
 * to 1 under the instance lock and then requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero. Nothing is observed, so onFieldChange returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ListItemBinding extends ConstraintItemBinding {
    /**
     * Seven ids mapped to slots 1 to 7, leaving slot 0 for the top view. ListItemDetailBinding
     * uses the same ids but inserts one more row id at slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shopProductGridImage1, 1);
        ListItemBinding.sViewsWithIds.put(R.id.shopProductGridRow2, 2);
        ListItemBinding.sViewsWithIds.put(R.id.shopProductGridText3, 3);
        ListItemBinding.sViewsWithIds.put(R.id.shopProductGridText4, 4);
        ListItemBinding.sViewsWithIds.put(R.id.shopProductGridImage5, 5);
        ListItemBinding.sViewsWithIds.put(R.id.shopProductGridText6, 6);
        ListItemBinding.sViewsWithIds.put(R.id.shopProductGridText7, 7);
    }

    public ListItemBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets one bit under the lock and calls requestRebind() outside it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable observable2, final int n) {
        return false;
    }
}
