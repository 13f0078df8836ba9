/*
 * Binds a layout made of a ConstraintLayout and four RelativeLayout rows, all found by the caller
 * and forwarded unchanged to FourRowBindingBase. The binding carries no variables, so its only
 * state is dirtyFlags: invalidateAll() sets it to 1 and schedules a pass, executeBindings() resets
 * it to 0, and hasPendingBindings() reports which of the two happened last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ItemLayoutBinding extends FourRowBindingBase {

    /**
     * Stays zero until invalidateAll() is called, so hasPendingBindings() returns false before then.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.infoPanel, 1);
        sViewsWithIds.put(R.id.archiveEditSubtitleText, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.archiveMenuRowThree, 4);
        sViewsWithIds.put(R.id.archiveMenuRowTwo, 5);
        sViewsWithIds.put(R.id.archiveMenuRowFour, 6);
        sViewsWithIds.put(R.id.archiveMenuRowOne, 7);
    }

    /**
     * The four rows must arrive in first-to-fourth order; they share one type, so a swap compiles
     * and simply moves views between fields.
     */
    public ItemLayoutBinding(DataBindingComponent bindingComponent, View root0, ConstraintLayout layout,
            RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow) {
        super(bindingComponent, root0, layout, firstRow, secondRow, thirdRow, fourthRow);
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs this write with the reads in hasPendingBindings() and the reset in
        // executeBindings().
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock, so a reset done in executeBindings() on another
        // thread is seen here.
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
        // Resets the flag; there are no bound values to push to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
