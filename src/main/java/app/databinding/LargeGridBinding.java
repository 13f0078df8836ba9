package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;


/**
 * Large grid whose 27 indexed views need an array of at least 28 slots, 0 to 27. It has no
 * variables, so a bind only clears the flag.
 */
public final class LargeGridBinding extends SimpleRowBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot numbers must stay unique; two ids on one slot would make the later view overwrite
        // the earlier.
        viewIdIndexes.put(2131362674, 1);
        viewIdIndexes.put(2131362546, 2);
        viewIdIndexes.put(2131362369, 3);
        viewIdIndexes.put(2131362606, 4);
        viewIdIndexes.put(2131363433, 5);
        viewIdIndexes.put(2131363246, 6);
        viewIdIndexes.put(2131362023, 7);
        viewIdIndexes.put(2131362026, 8);
        viewIdIndexes.put(2131363040, 9);
        viewIdIndexes.put(2131362716, 10);
        viewIdIndexes.put(2131362710, 11);
        viewIdIndexes.put(2131362428, 12);
        viewIdIndexes.put(2131362709, 13);
        viewIdIndexes.put(2131362427, 14);
        viewIdIndexes.put(2131362712, 15);
        viewIdIndexes.put(2131362429, 16);
        viewIdIndexes.put(2131363378, 17);
        viewIdIndexes.put(2131362714, 18);
        viewIdIndexes.put(2131362431, 19);
        viewIdIndexes.put(2131363380, 20);
        viewIdIndexes.put(2131362713, 21);
        viewIdIndexes.put(2131362430, 22);
        viewIdIndexes.put(2131363379, 23);
        viewIdIndexes.put(2131362715, 24);
        viewIdIndexes.put(2131362432, 25);
        viewIdIndexes.put(2131363381, 26);
        viewIdIndexes.put(2131363063, 27);
    }

    /**
     * The constructor takes the container as a plain View and passes it up unchanged, without
     * looking it up through the index table.
     */
    public LargeGridBinding(DataBindingComponent dataBindingComponent, View root, View constraintLayout) {
        super(dataBindingComponent, root, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are bound, so the bind step just resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Any nonzero flag means a bind is still pending.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock; requestRebind() is called outside it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        return false;
    }
}
