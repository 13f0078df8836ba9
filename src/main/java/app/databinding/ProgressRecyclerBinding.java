/*
 * Concrete binding for a ProgressBar and a RecyclerView that are passed on to ProgressListBinding.
 * One dirty flag tracks a pending rebind: invalidateAll() sets it to 1 and requests the rebind,
 * and executeBindings() resets it to 0 and binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ProgressRecyclerBinding extends ProgressListBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Untouched by the constructor, so a new instance starts at 0 with nothing pending.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.queueList, 1);
        viewIdIndexes.put(R.id.loadingBar, 2);
    }

    public ProgressRecyclerBinding(DataBindingComponent dataBindingComponent, View root, ProgressBar progressBar, RecyclerView articleListRecycler) {
        // The progress bar must come before the list, matching ProgressListBinding's parameter
        // order.
        super(dataBindingComponent, root, progressBar, articleListRecycler);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock keeps hasPendingBindings() accurate.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind() is called.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // Always false: no observed field can dirty this binding.
        return false;
    }
}
