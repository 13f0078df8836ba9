/*
 * Concrete binding for the track list item: it passes its five views straight to ItemTrackBinding
 * and keeps a single dirty-flag word. No variables are bound, so the flag only records whether a
 * rebind is pending. invalidateAll() sets it and requests a rebind, executeBindings() clears it,
 * and hasPendingBindings() reports it, each under the instance lock.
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

public final class ItemTrackBindingImpl extends ItemTrackBinding {
    // Maps layout view ids to binding indices.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // These six ids take slots 1 to 6; the constructor below receives its views already
        // resolved rather than reading them through this map.
        VIEW_ID_MAP.put(R.id.contentPane, 1);
        VIEW_ID_MAP.put(R.id.unboundPanel, 2);
        VIEW_ID_MAP.put(R.id.image_view, 3);
        VIEW_ID_MAP.put(R.id.cardSmallRow7, 4);
        VIEW_ID_MAP.put(R.id.valueView, 5);
        VIEW_ID_MAP.put(R.id.artistText, 6);
    }

    /**
     * Defaults to 0. executeBindings() resets it and invalidateAll() sets it to exactly 1L.
     */
    public long mDirtyFlags;

    public ItemTrackBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final RoundedImageView coverImage,
            final ConstraintLayout contentLayout,
            final LinearLayoutCompat infoLayout,
            final TextView titleText,
            final TextView subtitleText) {
        // Nothing is looked up in root here, and invalidateAll() is not called, so mDirtyFlags
        // stays 0 and no rebind is pending until a caller invalidates.
        super(bindingComponent, root, coverImage, contentLayout, infoLayout, titleText, subtitleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole pass, since there are no variables whose views need
            // updating.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With only 0 or 1L ever stored, this is true exactly between an invalidateAll() and
            // the next executeBindings().
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() runs without holding the instance lock.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final Observable observable,
            final int fieldId) {
        // Returning false tells the framework that no field change requires a rebind.
        return false;
    }
}
