package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Concrete grid item binding; nine child views are mapped while only two are passed to the base,
 * and it has no observables.
 */
public final class GridItemBinding extends ContainerItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags;

    static {
        // Slots 1 to 9 must stay distinct; the mapping pass places each view found with one of
        // these ids at its slot.
        sViewsWithIds.put(2131362601, 1);
        sViewsWithIds.put(2131362358, 2);
        sViewsWithIds.put(2131362313, 3);
        sViewsWithIds.put(2131361953, 4);
        sViewsWithIds.put(2131362454, 5);
        sViewsWithIds.put(2131362543, 6);
        sViewsWithIds.put(2131363264, 7);
        sViewsWithIds.put(2131363240, 8);
        sViewsWithIds.put(2131363282, 9);
    }

    public GridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull View tops, @NonNull ConstraintLayout layout) {
        super(bindingComponent, root, tops, layout);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value means pending work; requestRebind() then asks for a rebind.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        // With no fields registered, notifications are ignored.
        return false;
    }

}
