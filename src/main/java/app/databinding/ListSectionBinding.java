/*
 * Binds a layout of a ConstraintLayout root, a RecyclerView and a TextView. mapBindings fills a
 * 3-slot array from sViewsWithIds, and the slots are cast and passed to RecyclerPanelBindingBase.
 * The constructor then tags the root with the binding and calls invalidateAll(); after that,
 * passes only clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ListSectionBinding extends RecyclerPanelBindingBase {

    /**
     * Non-zero from the start, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    /**
     * queueList takes slot 1 and timeView slot 2; slot 0 is the root, which is why 3 is passed
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.queueList, 1);
        sViewsWithIds.put(R.id.timeView, 2);
    }

    public ListSectionBinding(View root0) {
        this(root0, mapBindings(null, root0, 3, null, sViewsWithIds));
    }

    // maps the layout's views once and hands them to the base constructor
    private ListSectionBinding(View root0, Object[] bindings) {
        // Slot 0 becomes rootLayout in the base, slot 1 the list and slot 2 the text.
        super(null, root0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the mapping tag on the root before the binding itself is stored there.
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings() runs.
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
        // The pass has no values to apply, so it only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
