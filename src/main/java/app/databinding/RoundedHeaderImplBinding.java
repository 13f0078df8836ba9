/*
 * Concrete header binding that takes all views already resolved and forwards them unchanged to
 * RoundedHeaderBinding2. It tracks a single pending flag under the lock on this object.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without updating any
 * view, and onFieldChange ignores changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class RoundedHeaderImplBinding extends RoundedHeaderBinding2 {
    public static final SparseIntArray idViews = new SparseIntArray();

    /**
     * Begins at 0 because the constructor does not invalidate; the first invalidateAll call makes
     * hasPendingBindings true.
     */
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // The rebind is requested only after the lock is released.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public RoundedHeaderImplBinding(DataBindingComponent dataBindingComponent, View view, View dividerView, ConstraintLayout rootLayout, RoundedImageView imageView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView labelView, TextView valueView, TextView detailView) {
        super(dataBindingComponent, view, dividerView, rootLayout, imageView, leftLayout, rightLayout, labelView, valueView, detailView);
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Eight ids go on slots 1 to 8; no id is given slot 0.
        idViews.put(R.id.image_view, 1);
        idViews.put(R.id.backButton, 2);
        idViews.put(R.id.detailView, 3);
        idViews.put(R.id.valueView, 4);
        idViews.put(R.id.titleText, 5);
        idViews.put(R.id.content, 6);
        idViews.put(R.id.leftLayout, 7);
        idViews.put(R.id.rightLayout, 8);
    }
}
