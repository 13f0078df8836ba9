/*
 * Concrete binding whose constructor receives already-found views and passes them straight to
 * RoundedHeaderBinding; it does not call mapBindings. No data is bound: mDirtyFlags marks a
 * requested rebind, and executeBindings clears it.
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

public final class RoundedCardBinding extends RoundedHeaderBinding {

    // Layout view ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unboundPanel, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.myalbumListRow3, 3);
        sViewsWithIds.put(R.id.mainTitleText, 4);
        sViewsWithIds.put(R.id.extraText, 5);
        sViewsWithIds.put(R.id.contentRow, 6);
        sViewsWithIds.put(R.id.countView, 7);
    }

    /**
     * The caller supplies every view, and none is looked up here, so whatever is passed reaches
     * the superclass unchanged.
     */
    public RoundedCardBinding(DataBindingComponent bindingComponent, View view, RoundedImageView profileImage, ConstraintLayout infoFrame, ConstraintLayout infoWrap, LinearLayoutCompat itemWrap, TextView titleFour, TextView titleFive, TextView titleSix) {
        super(bindingComponent, view, profileImage, infoFrame, infoWrap, itemWrap, titleFour, titleFive, titleSix);
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at Java's default 0 and the constructor does not call
            // invalidateAll, so this returns false until invalidateAll is first called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No observable fields are registered, so change notifications never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the same lock as the reset, then requestRebind schedules the pass that
            // calls executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
