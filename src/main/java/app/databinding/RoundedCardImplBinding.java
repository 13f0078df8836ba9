/*
 * Concrete rounded card binding whose constructor takes every view already resolved and passes
 * them to RoundedCardBinding2 unchanged. It keeps one pending flag: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings sets it to 0, and hasPendingBindings is true between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class RoundedCardImplBinding extends RoundedCardBinding2 {
    /**
     * Filled with four ids on slots 1 to 4 by the static block at the end of the class, after the
     * field itself is created.
     */
    public static final SparseIntArray idViews = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll is first called.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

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

    public RoundedCardImplBinding(DataBindingComponent dataBindingComponent, View view, RoundedImageView imageView, ConstraintLayout rootLayout, LinearLayoutCompat contentLayout, TextView titleView, TextView subtitleView) {
        super(dataBindingComponent, view, imageView, rootLayout, contentLayout, titleView, subtitleView);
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
        idViews.put(R.id.bannerAvatar, 1);
        idViews.put(R.id.popupDialogContentLayout, 2);
        idViews.put(R.id.titleView, 3);
        idViews.put(R.id.bookmarkMigrationSubtitleText, 4);
    }
}
