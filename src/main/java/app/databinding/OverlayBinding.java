package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import Z.a_2;
import Z.c_2;

/**
 * Overlay binding with no variables, so a bind only clears the flag.
 */
public final class OverlayBinding extends ConstraintBoxBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These ids map to slots 1 and 2; slot 0 is the root.
        viewIdIndexes.put(2131362677, 1);
        viewIdIndexes.put(2131363223, 2);
    }

    /**
     * The container is injected directly and not looked up through the index table.
     */
    public OverlayBinding(c_2 dataBindingComponent, View root, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, root, constraintLayout);
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Clearing the flag under the lock keeps v() accurate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            // The flag is set, and then B() is asked to schedule a bind.
            this.dirtyFlags = 1L;
        }
        B();
    }

    @Override
    public final boolean z(a_2 observable, int i) {
        return false;
    }
}
