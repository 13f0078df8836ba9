/*
 * Concrete binding whose constructor takes one already-found ConstraintLayout and passes it to
 * ConstraintItemBinding without looking up any views itself. No data is bound: mDirtyFlags records
 * a requested rebind, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SimpleCardBinding extends ConstraintItemBinding {

    // Layout view ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoPanel, 1);
        sViewsWithIds.put(R.id.archiveEditSubtitleText, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.archiveEditPanel4, 4);
        sViewsWithIds.put(R.id.archiveEditPanel5, 5);
    }

    public SimpleCardBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout itemWrap) {
        super(bindingComponent, view, itemWrap);
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at 0 and the constructor never calls invalidateAll, so this
            // returns false until invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No observable fields are tracked, so notifications never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the same lock as the reset in executeBindings; requestRebind then
            // schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
