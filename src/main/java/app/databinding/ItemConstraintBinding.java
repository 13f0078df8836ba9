/*
 * Binds a layout whose views the caller has already found: the constructor only forwards the
 * component, the root and the ConstraintLayout to ConstraintItemBinding. Nothing is bound to data,
 * so dirtyFlags only records whether invalidateAll() has requested a pass that executeBindings()
 * has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ItemConstraintBinding extends ConstraintItemBinding {

    /**
     * Stays zero until invalidateAll() is called, so no pass is pending at first.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.archiveTagFrame2, 2);
        sViewsWithIds.put(R.id.thirdRow, 3);
        sViewsWithIds.put(R.id.archiveTagText4, 4);
        sViewsWithIds.put(R.id.archiveTagText5, 5);
        sViewsWithIds.put(R.id.archiveTagText6, 6);
        sViewsWithIds.put(R.id.archiveTagText7, 7);
        sViewsWithIds.put(R.id.archiveTagRoundedImage, 8);
    }

    /**
     * Unlike the bindings built through mapBindings, this constructor neither tags the root nor
     * calls invalidateAll(), so the flags stay 0 until a caller invalidates.
     */
    public ItemConstraintBinding(DataBindingComponent bindingComponent, View root0, ConstraintLayout layout) {
        super(bindingComponent, root0, layout);
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 under the lock makes hasPendingBindings() return true until the scheduled pass
        // clears it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Clearing the flags is the whole pass, since no values are applied to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
