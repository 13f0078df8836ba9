/*
 * Puts a pending-rebind flag on top of ConstraintItemBinding, to which the constructor forwards
 * the component, the root and a ConstraintLayout as given. A new instance has the flag at 0 and
 * reports nothing pending. invalidateAll writes 1 and then requests a rebind outside the lock, and
 * executeBindings writes 0 again. Because no field is observed, onFieldChange answers false for
 * any change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ListItemDetailBinding extends ConstraintItemBinding {
    /**
     * Eight ids in slots 1 to 8. Compared with ListItemBinding, the extra row id takes slot 5 and
     * pushes the last three ids up by one, so shopProductGridImage5 sits at 6 here but at 5 there.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shopProductGridImage1, 1);
        ListItemDetailBinding.sViewsWithIds.put(R.id.shopProductGridRow2, 2);
        ListItemDetailBinding.sViewsWithIds.put(R.id.shopProductGridText3, 3);
        ListItemDetailBinding.sViewsWithIds.put(R.id.shopProductGridText4, 4);
        ListItemDetailBinding.sViewsWithIds.put(R.id.shopProductListRow5, 5);
        ListItemDetailBinding.sViewsWithIds.put(R.id.shopProductGridImage5, 6);
        ListItemDetailBinding.sViewsWithIds.put(R.id.shopProductGridText6, 7);
        ListItemDetailBinding.sViewsWithIds.put(R.id.shopProductGridText7, 8);
    }

    public ListItemDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout) {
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
