/*
 * Binding for a card layout with a check box, two titles and several images. The constructor hands
 * every view reference straight to the base class, and the class itself only tracks whether a
 * rebind is pending. invalidateAll raises a one-bit flag and asks for a rebind, and
 * hasPendingBindings reports that flag. executeBindings clears it without touching any view, since
 * there are no bound expressions, and onFieldChange takes no field changes.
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


public final class CheckableCardBinding extends ItemCheckableBaseBinding {
    public static final SparseIntArray idViews = new SparseIntArray();
    /**
     * Zero means nothing is pending. It starts at zero here because the constructor never calls
     * invalidateAll, and it is read and written only under the lock on this binding.
     */
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // The rebind is requested after the lock is released, so that request never runs while
        // holding it.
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

    public CheckableCardBinding(DataBindingComponent dataBindingComponent, View view, View root, CheckBox selectItem, AppCompatImageView itemLeftIcon, AppCompatImageView itemRightIcon, RoundedImageView itemImageView, AppCompatImageView itemIcon, ConstraintLayout itemWrapper, TextView itemTitleTextView, TextView itemSubTitleTextView) {
        super(dataBindingComponent, view, root, selectItem, itemLeftIcon, itemRightIcon, itemImageView, itemIcon, itemWrapper, itemTitleTextView, itemSubTitleTextView);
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
        idViews.put(R.id.constraintLayout0, 1);
        idViews.put(R.id.check, 2);
        idViews.put(R.id.unboundPanel, 3);
        idViews.put(R.id.image_view, 4);
        idViews.put(R.id.badge, 5);
        idViews.put(R.id.checkBackground, 6);
        idViews.put(R.id.heartImage, 7);
        idViews.put(R.id.cardSmallRow7, 8);
        idViews.put(R.id.valueView, 9);
        idViews.put(R.id.titleText, 10);
        idViews.put(R.id.logoIcon, 11);
    }
}
