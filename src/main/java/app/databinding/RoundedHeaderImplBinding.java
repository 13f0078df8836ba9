package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;


/**
 * Concrete header binding built from views already found. It does not map ids itself.
 */
public final class RoundedHeaderImplBinding extends RoundedHeaderBinding2 {
    public static final SparseIntArray idViews = new SparseIntArray();

    /**
     * Defaults to zero, so the binding reports nothing pending until invalidated.
     */
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single flag bit; requestRebind schedules executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used to set and clear the flag.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Does not attach a root tag or trigger a first rebind, so the caller is responsible for both.
     */
    public RoundedHeaderImplBinding(DataBindingComponent dataBindingComponent, View view, View dividerView, ConstraintLayout rootLayout, RoundedImageView imageView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView labelView, TextView valueView, TextView detailView) {
        super(dataBindingComponent, view, dividerView, rootLayout, imageView, leftLayout, rightLayout, labelView, valueView, detailView);
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, because no views are bound.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Not read by the constructor shown. Slot numbers here are not tied to any array size.
        idViews.put(2131362358, 1);
        idViews.put(2131362373, 2);
        idViews.put(2131363265, 3);
        idViews.put(2131363264, 4);
        idViews.put(2131363240, 5);
        idViews.put(2131361961, 6);
        idViews.put(2131362649, 7);
        idViews.put(2131362650, 8);
    }
}
