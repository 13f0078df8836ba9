package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import Z.a_2;
import Z.c_2;

/**
 * Progress list binding with no variables. Its bind step just clears the flag.
 */
public final class ProgressRecyclerBinding extends ProgressListBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // This id also maps to slot 1 in ListHeaderBinding. Each binding keeps its own table, so
        // they do not clash.
        viewIdIndexes.put(2131363061, 1);
        viewIdIndexes.put(2131362805, 2);
    }

    /**
     * The views are injected, so the table does not find them here.
     */
    public ProgressRecyclerBinding(c_2 dataBindingComponent, View root, ProgressBar progressBar, RecyclerView articleListRecycler) {
        super(dataBindingComponent, root, progressBar, articleListRecycler);
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Clearing the flag under the lock keeps v() accurate.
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
            // The flag is set under the lock before B() is called.
            this.dirtyFlags = 1;
        }
        B();
    }

    @Override
    public final boolean z(a_2 observable, int i) {
        return false;
    }
}
