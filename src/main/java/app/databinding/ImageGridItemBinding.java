/*
 * Concrete binding for two images and two texts, handed in already found and passed on to
 * ImageTextRowBinding. It keeps one dirty flag: invalidateAll() sets it and requests a rebind,
 * hasPendingBindings() reports it, and executeBindings() clears it without writing any view, as no
 * data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ImageGridItemBinding extends ImageTextRowBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * The constructor leaves this at 0, so nothing is pending until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.leftIcon, 1);
        viewIdIndexes.put(R.id.secondaryImage, 2);
        viewIdIndexes.put(R.id.textView, 3);
        viewIdIndexes.put(R.id.agencysyncTitleText, 4);
    }

    public ImageGridItemBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2) {
        // Arguments pass straight through in order: primary image, secondary image, title text,
        // subtitle text.
        super(dataBindingComponent, root, appCompatImageView, appCompatImageView2, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock keeps hasPendingBindings() consistent with other threads.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After setting the flag, requestRebind() schedules the bind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        return false;
    }
}
