/*
 * Concrete binding around one ConstraintLayout, which becomes ConstraintBoxBinding's container. A
 * single dirty flag tracks pending work: invalidateAll() sets it and requests a rebind, and
 * executeBindings() clears it and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class OverlayBinding extends ConstraintBoxBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Stays 0 after construction, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.myalbumAddLayout1, 1);
        viewIdIndexes.put(R.id.myalbumAddTrackSubtitleText, 2);
    }

    public OverlayBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout constraintLayout) {
        // The constructor only passes the container on; it does not call invalidateAll(), so no
        // first bind is scheduled here.
        super(dataBindingComponent, root, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock keeps hasPendingBindings() accurate.
            this.dirtyFlags = 0L;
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
            // The flag is set, and then requestRebind() is asked to schedule a bind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // Always false, as nothing is observed.
        return false;
    }
}
