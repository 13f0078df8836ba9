package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


/**
 * Title and list binding. The 3-slot array covers root slot 0 plus slots 1 and 2.
 */
public final class ListHeaderBinding extends RecyclerTitleBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.queueList, 1);
        viewIdIndexes.put(R.id.albumHiddenTextView, 2);
    }

    public ListHeaderBinding(View root) {
        // The size must stay above the highest slot in viewIdIndexes, here 2.
        this(root, mapBindings(null, root, 3, null, viewIdIndexes));
    }

    private ListHeaderBinding(View view, Object[] boundViews) {
        // Slot 1 must hold a RecyclerView and slot 2 a TextView, or the casts throw
        // ClassCastException.
        super(null, view, (RecyclerView) boundViews[1], (TextView) boundViews[2]);
        // All bits are set until invalidateAll() resets them to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // The root tag is cleared before setRootTag(view) registers the root.
        setRootTag(view);
        invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set, then requestRebind() schedules the first bind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        return false;
    }
}
