/*
 * Concrete image card binding that passes its three views straight to ImageCardBinding. It keeps
 * one dirty flag, which invalidateAll() sets before requesting a rebind and executeBindings()
 * clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ImageCardBindingImpl extends ImageCardBinding {

    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;
    /**
     * Gives the two image ids slots 1 and 2 for mapBindings; the constructor receives its views as
     * arguments and does not read it.
     */
    public static final SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.frontImage, 1);
        idToIndex.put(R.id.backImage, 2);
    }

    public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, AppCompatImageView imageView0, ConstraintLayout constraintLayout) {
        // Arguments land by position: imageView becomes badgeView, imageView0 becomes imageView,
        // and constraintLayout becomes itemLayout.
        super(bindingComponent, root, imageView, imageView0, constraintLayout);
    }

    
    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
       
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
