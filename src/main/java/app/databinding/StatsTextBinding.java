/*
 * Adds a pending-rebind flag to TextGridBinding, which receives the component, the root and nine
 * TextViews from the constructor in the order given. The flag starts at 0. invalidateAll sets it
 * to 1 and then requests a rebind outside the lock, executeBindings resets it to 0, and
 * hasPendingBindings reports any non-zero value as pending. onFieldChange returns false because
 * nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class StatsTextBinding extends TextGridBinding {
    /**
     * Nine cell ids in slots 1 to 9 in a mixed order, for example cell4 at slot 1 and cell1 at
     * slot 2, so a slot number is not the cell number.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cell4, 1);
        StatsTextBinding.sViewsWithIds.put(R.id.cell1, 2);
        StatsTextBinding.sViewsWithIds.put(R.id.cell9, 3);
        StatsTextBinding.sViewsWithIds.put(R.id.cell5, 4);
        StatsTextBinding.sViewsWithIds.put(R.id.cell2, 5);
        StatsTextBinding.sViewsWithIds.put(R.id.cell3, 6);
        StatsTextBinding.sViewsWithIds.put(R.id.cell7, 7);
        StatsTextBinding.sViewsWithIds.put(R.id.cell8, 8);
        StatsTextBinding.sViewsWithIds.put(R.id.cell6, 9);
    }

    public StatsTextBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final TextView textView8, final TextView textView9) {
        // All nine TextViews share one type, so a swapped argument here compiles and binds the
        // wrong cell.
        super(dataBindingComponent, view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }

    @Override
    public final void executeBindings() {
        // Reset under the lock so a concurrent invalidateAll() cannot be lost halfway.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable observable2, final int n) {
        return false;
    }
}
