/*
 * Concrete binding that takes an already-found ConstraintLayout from its caller and hands it to
 * ConstraintItemBinding. No data is bound; mDirtyFlags only records whether a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SimpleItemBinding extends ConstraintItemBinding {

    // Layout view ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.inquiryChatCountText, 2);
        sViewsWithIds.put(R.id.faqImage2, 3);
    }

    public SimpleItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout itemWrap) {
        super(bindingComponent, view, itemWrap);
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays at its default 0 until invalidateAll sets it, so a fresh instance
            // reports nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // Nothing observable is registered, so this always declines to rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the request flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with executeBindings, before the rebind is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
