package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for an item with a rounded image, two icons and three texts. The views arrive already
 * found through the constructor.
 */
public final class ItemRoundedImageBinding extends ImageTextBindingBase {

    /**
     * Starts at zero, so v() stays false until w() is called. The constructor never calls w().
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362334, 1);
        sViewsWithIds.put(2131363238, 2);
        sViewsWithIds.put(2131362399, 3);
        sViewsWithIds.put(2131362395, 4);
        sViewsWithIds.put(2131363237, 5);
        sViewsWithIds.put(2131363240, 6);
    }

    /**
     * The arguments go straight to the base class in the same order. Swapping two views of the
     * same type compiles but would bind the wrong view.
     */
    public ItemRoundedImageBinding(Z.c_2 bindingComponent, View root0, RoundedImageView image,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, ConstraintLayout layout,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root0, image, firstIcon, secondIcon, layout, firstText, secondText, thirdText);
    }

    @Override
    public final void w() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // B() runs after the lock is released.
        B();
    }

    @Override
    public final boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean z(Z.a_2 observable, int fieldId) {
        return false;
    }

    @Override
    public final void h() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
