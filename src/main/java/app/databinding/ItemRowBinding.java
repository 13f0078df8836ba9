/*
 * Binds a layout of five LinearLayoutCompat boxes that the caller supplies, forwarding them to
 * RowGroupBaseBinding. dirtyFlags is the only state: invalidateAll() sets it and schedules a pass,
 * executeBindings() clears it, and hasPendingBindings() reports it. Each of these steps takes the
 * object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ItemRowBinding extends RowGroupBaseBinding {

    /**
     * Stays zero until invalidateAll() is called.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.cardaddHeaderLayout, 2);
        sViewsWithIds.put(R.id.cardaddThirdBox, 3);
        sViewsWithIds.put(R.id.secondBox, 4);
        sViewsWithIds.put(R.id.fourthBox, 5);
        sViewsWithIds.put(R.id.footerRow, 6);
    }

    /**
     * All five parameters share one type, so their order alone decides which box becomes firstBox
     * through input in the base.
     */
    public ItemRowBinding(DataBindingComponent bindingComponent, View root0, LinearLayoutCompat firstBox,
            LinearLayoutCompat secondBox, LinearLayoutCompat thirdBox, LinearLayoutCompat fourthBox,
            LinearLayoutCompat input) {
        super(bindingComponent, root0, firstBox, secondBox, thirdBox, fourthBox, input);
    }

    @Override
    public final void invalidateAll() {
        // Taking the lock orders this write against the reset in executeBindings().
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only while an invalidation has not yet been followed by a pass.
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
        // The pass only clears the flag; no data reaches the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
