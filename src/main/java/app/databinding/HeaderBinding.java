/*
 * Concrete binding that places the root and eleven id-bearing views in a 12-slot array through
 * mapBindings. It passes one image, one container and seven text views on to
 * SevenFieldItemBinding. No data is bound: mDirtyFlags only marks whether invalidateAll asked for
 * a rebind, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class HeaderBinding extends SevenFieldItemBinding {

    // Layout view ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are filled in the array but are not handed to the superclass; only the
        // root and slots 3 to 11 are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupLayout2, 1);
        sViewsWithIds.put(R.id.rightImage, 2);
        sViewsWithIds.put(R.id.ticketscanTitleView, 3);
        sViewsWithIds.put(R.id.extraView, 4);
        sViewsWithIds.put(R.id.dateView, 5);
        sViewsWithIds.put(R.id.ticketscanSubtitleView, 6);
        sViewsWithIds.put(R.id.ticketscanContainer, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ticketscanTimeView, 9);
        sViewsWithIds.put(R.id.durationView, 10);
        sViewsWithIds.put(R.id.iconView, 11);
    }

    public HeaderBinding(View view) {
        // 12 is the slot count: slot 0 for the root and slots 1 to 11 from the table.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private HeaderBinding(View view, Object[] bindings) {
        // The order (icon from slot 11, container from slot 7, then text slots 3, 6, 5, 9, 8, 10,
        // 4) must follow the superclass constructor's parameter order.
        super(null, view, (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[7],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The field initializer has already run by now, so this leaves mDirtyFlags at 1 and queues
        // the first rebind.
        invalidateAll();
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so both the initial value and invalidateAll's 1
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No observable fields are tracked, so changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings also takes, before requestRebind schedules
            // the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
