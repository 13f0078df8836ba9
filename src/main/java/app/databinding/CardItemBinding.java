/*
 * Tracks one dirty flag for a rounded card item, always under the object's lock. invalidateAll()
 * sets the flag to 1 and requests a rebind, and executeBindings() clears it to 0.
 * hasPendingBindings() reports whether it is nonzero. Binding writes nothing to the views, so a
 * rebind pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class CardItemBinding extends RoundedCardBindingBase  {

    /**
     * Maps six view IDs to binding slots 1 through 6, from infoLayout to text1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.coverImage, 2);
        sViewsWithIds.put(R.id.overlayView, 3);
        sViewsWithIds.put(R.id.cardLargeCloseButton, 4);
        sViewsWithIds.put(R.id.seekContainer, 5);
        sViewsWithIds.put(R.id.text1, 6);
    }

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull View tops, @NonNull AppCompatImageButton button, @NonNull RoundedImageView cover, @NonNull ConstraintLayout imgs, @NonNull ConstraintLayout rect, @NonNull ConstraintLayout btn, @NonNull TextView txt) {
        super(bindingComponent, root, tops, button, cover, imgs, rect, btn, txt);
    }

    @Override
    public final void executeBindings() {
        // Clearing and testing the flags under the same lock keeps a concurrent invalidateAll() from being
        // lost between the two.
        synchronized (this) {
            // Resetting to zero is the whole binding pass; no view property is set from here.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when the flag reads 0 under the lock.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 1 is the only value ever stored, so hasPendingBindings() stays true from here
                // until the next executeBindings().
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        // Returns false for all ids, so no field change can mark this binding dirty.
        return false;
    }

}
