/*
 * Binds a list item with a rounded image, two icons, a ConstraintLayout and three text views, all
 * of which the caller supplies to ImageTextBindingBase. The class keeps only a dirty flag:
 * invalidateAll() raises it and schedules a pass, executeBindings() lowers it, and
 * hasPendingBindings() reads it. All three use the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ItemRoundedImageBinding extends ImageTextBindingBase {

    /**
     * Starts at zero, so hasPendingBindings() stays false until invalidateAll() is called. The constructor never calls invalidateAll().
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.roundedImage, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.imageTwo, 3);
        sViewsWithIds.put(R.id.imageOne, 4);
        sViewsWithIds.put(R.id.first, 5);
        sViewsWithIds.put(R.id.titleText, 6);
    }

    /**
     * Seven views arrive in this order. The two AppCompatImageView parameters and the three
     * TextView parameters can be swapped without a compile error, which would move views between
     * fields.
     */
    public ItemRoundedImageBinding(DataBindingComponent bindingComponent, View root0, RoundedImageView image,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, ConstraintLayout layout,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root0, image, firstIcon, secondIcon, layout, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 marks the single dirty state this binding has; any non-zero value reads as
                // pending.
                dirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true between an invalidateAll() call and the pass that follows it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Lowering the flag is all the pass does, since no values are bound to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
