/*
 * Finds the camera layout's views by id, passes them to CameraLayoutBinding and then tracks one
 * dirty flag. The static id map tells mapBindings which array slot each view goes to. The private
 * constructor casts each slot to the type the base constructor expects and passes them in its
 * parameter order. It then clears one tag, sets the root tag and runs invalidateAll(), so the flag
 * ends at 1 with a rebind requested. executeBindings() only clears the flag, because no variables
 * are written into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.snaptag.cameramodule.STCameraView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class CameraLayoutBindingImpl extends CameraLayoutBinding {
    /**
     * Static and shared by all instances, it holds 14 ids for slots 1 to 14. Slot 0 has no entry
     * here and is received as bottomPanel.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their slot in the bound views array.
    static {
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.cameraTopPanel, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.iconFive, 5);
        sViewsWithIds.put(R.id.loadingAnimation, 6);
        sViewsWithIds.put(R.id.controlRow, 7);
        sViewsWithIds.put(R.id.previewImage, 8);
        sViewsWithIds.put(R.id.captionText, 9);
        sViewsWithIds.put(R.id.timerText, 10);
        sViewsWithIds.put(R.id.closeIcon, 11);
        sViewsWithIds.put(R.id.iconOne, 12);
        sViewsWithIds.put(R.id.iconTwo, 13);
        sViewsWithIds.put(R.id.iconThree, 14);
    }

    public long mDirtyFlags = -1L;

    public CameraLayoutBindingImpl(View _root) {
        // 15 is the array size: slots 0 to 14, one more than the highest slot in the id map.
        this(_root, mapBindings(null, _root, 15, null, sViewsWithIds));
    }

    private CameraLayoutBindingImpl(View _root, Object[] views) {
        // Slots are passed in base parameter order, not slot order. For example, iconOne gets slot
        // 12 (id iconOne) and iconFour gets slot 3 (id closeButton). A view whose actual type
        // differs from its cast throws ClassCastException here.
        super(null, _root, (AppCompatImageView) views[12], (AppCompatImageView) views[13],
                (AppCompatImageView) views[14], (AppCompatImageView) views[3], (AppCompatImageView) views[5],
                (RoundedImageView) views[8], (LinearLayoutCompat) views[7], (ConstraintLayout) views[2],
                (ConstraintLayout) views[0], (LottieAnimationView) views[6], (STCameraView) views[1],
                (TextView) views[10], (TextView) views[9], (TextView) views[4]);
        // Clears the tag of the view in slot 0 once mapping has found it.
        bottomPanel.setTag(null);
        // setRootTag() and then invalidateAll() run after every field is set.
        setRootTag(_root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than OR-ing in a bit, so any earlier flag value is replaced.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable source, int id) {
        // Returns false for any source and id, since this binding has no observed fields to react
        // to.
        return false;
    }
}
