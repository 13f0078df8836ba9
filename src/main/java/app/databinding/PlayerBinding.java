/*
 * Concrete binding for a screen built around a media3 PlayerView, which the constructor hands to
 * PlayerBaseBinding. It holds one dirty flag that invalidateAll() sets and executeBindings()
 * clears without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class PlayerBinding extends PlayerBaseBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Zero after construction, so no binding is pending until invalidateAll().
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.playerView, 1);
    }

    public PlayerBinding(DataBindingComponent dataBindingComponent, View root, PlayerView playerView) {
        super(dataBindingComponent, root, playerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, such as the 1 set by invalidateAll().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending under the lock, then asks requestRebind() to run it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // Returns false for every call, since no observable is watched.
        return false;
    }
}
