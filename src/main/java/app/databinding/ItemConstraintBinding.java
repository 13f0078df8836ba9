package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Binding for an item whose only field is its constraint layout. The ids in the map have no fields
 * here.
 */
public final class ItemConstraintBinding extends ConstraintItemBinding {

    /**
     * Stays zero until invalidateAll() is called, so no pass is pending at first.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362373, 1);
        sViewsWithIds.put(2131362271, 2);
        sViewsWithIds.put(2131362604, 3);
        sViewsWithIds.put(2131363442, 4);
        sViewsWithIds.put(2131363317, 5);
        sViewsWithIds.put(2131363318, 6);
        sViewsWithIds.put(2131363425, 7);
        sViewsWithIds.put(2131362452, 8);
    }

    /**
     * Only the layout is passed on, because the other views get no fields.
     */
    public ItemConstraintBinding(DataBindingComponent bindingComponent, View root0, ConstraintLayout layout) {
        super(bindingComponent, root0, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requests a pass after the bit is set under the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
