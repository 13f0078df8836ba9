package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import Z.a_2;
import Z.c_2;

/**
 * Panel with no variables. It only tracks whether a rebind is pending.
 */
public final class ButtonPanelBinding extends ButtonCardBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 0 stays free for the root; the ids map to slots 1 to 5.
        viewIdIndexes.put(2131362019, 1);
        viewIdIndexes.put(2131362317, 2);
        viewIdIndexes.put(2131363254, 3);
        viewIdIndexes.put(2131363429, 4);
        viewIdIndexes.put(2131362018, 5);
    }

    /**
     * The views are injected, so the index table does not locate button or icon here.
     */
    public ButtonPanelBinding(c_2 dataBindingComponent, View view, MaterialButton button, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, button, appCompatImageView);
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Binding has nothing to push to the views, so only the flag is cleared.
            this.dirtyFlags = 0;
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
            // The flag is set under the lock before B() schedules the bind.
            this.dirtyFlags = 1;
        }
        B();
    }

    @Override
    public final boolean z(a_2 observable, int i) {
        // With nothing observed, this always returns false.
        return false;
    }
}
