/*
 * Concrete binding for a checkable card that forwards nine views from its constructor to
 * CheckableCardBindingBase and binds no expressions of its own. Its single dirty flag follows the
 * usual cycle: invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class CheckableItemBinding extends CheckableCardBindingBase {
    /**
     * Maps eleven view ids to slots 1 through 11 and leaves slot 0 unassigned; it is filled once
     * at class load.
     */
    public static final SparseIntArray idToIndex = getSparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so a fresh binding reports
     * no pending work.
     */
    public long dirtyFlags;

    private static SparseIntArray getSparseIntArray() {
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.constraintLayout0, 1);
        array.put(R.id.check, 2);
        array.put(R.id.unboundPanel, 3);
        array.put(R.id.image_view, 4);
        array.put(R.id.badge, 5);
        array.put(R.id.checkBackground, 6);
        array.put(R.id.heartImage, 7);
        array.put(R.id.cardSmallRow7, 8);
        array.put(R.id.valueView, 9);
        array.put(R.id.titleText, 10);
        array.put(R.id.artistText, 11);
        return array;
    }

    public CheckableItemBinding(DataBindingComponent component, View root,
                                View selectedOverlay, CheckBox selectCheck,
                                AppCompatImageView playButton, AppCompatImageView dragHandle,
                                RoundedImageView recyclerImage, ConstraintLayout container,
                                TextView titleView, TextView subtitleView,
                                TextView dateView) {
        super(component, root, selectedOverlay, selectCheck, playButton, dragHandle,
                recyclerImage, container, titleView, subtitleView, dateView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is written before requestRebind so that a pass scheduled by it sees pending
        // work; requestRebind runs outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Observable localFieldId, int fieldId) {
        // No model field is registered here, so every change report is declined and nothing is
        // marked dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions to push into
            // views; hasPendingBindings then stays false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
