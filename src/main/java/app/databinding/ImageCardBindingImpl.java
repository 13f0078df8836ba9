package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete image card binding using the mDirtyFlags name, unlike the classes without the Impl
 * suffix.
 */
public final class ImageCardBindingImpl extends ImageCardBinding {

    /**
     * Defaults to 0, so v() returns false until w() runs.
     */
    public long mDirtyFlags;
    /**
     * Maps two ids, which this class does not read.
     */
    public static final SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362381, 1);
        idToIndex.put(2131362396, 2);
    }

    public ImageCardBindingImpl(Z.c_2 bindingComponent, View root, AppCompatImageView imageView, AppCompatImageView imageView0, ConstraintLayout constraintLayout) {
        // The views are passed in the same order as received: badge, image, then the layout.
        super(bindingComponent, root, imageView, imageView0, constraintLayout);
    }

    
    @Override
    public final boolean z(Z.a_2 observable, int fieldId) {
        return false;
    }
    
    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
       
    @Override
    public final boolean v() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void w() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        B();
    }
}
