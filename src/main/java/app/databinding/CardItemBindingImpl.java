/*
 * Concrete binding for CardItemBinding2. Its constructor takes views the caller has already
 * located and forwards them unchanged. It neither maps views by id nor calls setRootTag() or
 * invalidateAll() itself. Its binding methods only manage a single dirty flag, because no
 * variables are bound to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class CardItemBindingImpl extends CardItemBinding2 {
    /**
     * Ten layout ids mapped to slots 1 to 10, static and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their slot in the bound views array.
    static {
        sViewsWithIds.put(R.id.unboundPanel, 1);
        sViewsWithIds.put(R.id.roundedImage, 2);
        sViewsWithIds.put(R.id.rowLayout, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.imageTwo, 5);
        sViewsWithIds.put(R.id.imageOne, 6);
        sViewsWithIds.put(R.id.first, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.albumHiddenFooterRow, 9);
        sViewsWithIds.put(R.id.albumHiddenIconOne, 10);
    }

    /**
     * Starts at 0, so hasPendingBindings() stays false until invalidateAll() or an external write sets it.
     */
    public long mDirtyFlags;

    public CardItemBindingImpl(DataBindingComponent _bindingComponent, View _root,
            RoundedImageView thumbnailImage, AppCompatImageView iconOne,
            AppCompatImageView iconTwo, AppCompatImageView iconThree,
            ConstraintLayout cardContainer, RelativeLayout footerRow, TextView titleText,
            TextView descriptionText, TextView dateText) {
        // Passes all nine views in the order the base constructor declares, so the base decides
        // which field each one fills.
        super(_bindingComponent, _root, thumbnailImage, iconOne, iconTwo, iconThree, cardContainer, footerRow, titleText, descriptionText, dateText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all bits under the lock, so a concurrent hasPendingBindings() sees either the old value or 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings() and invalidateAll() use
            // when they write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag has been set to 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable source, int id) {
        // Returns false whatever the source, so no field change ever marks this binding dirty.
        return false;
    }
}
