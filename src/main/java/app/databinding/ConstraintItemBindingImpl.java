package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Concrete binding for a single constraint layout; it tracks only one dirty bit and has no
 * observable children.
 */
public final class ConstraintItemBindingImpl extends ConstraintItemBinding  {

    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 6 are used here, and this
     * class's constructor never reads the table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362288, 1);
        sViewsWithIds.put(2131362373, 2);
        sViewsWithIds.put(2131362392, 3);
        sViewsWithIds.put(2131363324, 4);
        sViewsWithIds.put(2131362538, 5);
        sViewsWithIds.put(2131362566, 6);
    }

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
