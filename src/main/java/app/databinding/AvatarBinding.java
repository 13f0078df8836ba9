package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

/**
 * Avatar binding with a single extra id in its lookup table.
 */
public final class AvatarBinding extends AvatarBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerAvatar, 1);
    }

    /**
     * The avatar and container are supplied already resolved; nothing is looked up here.
     */
    public AvatarBinding(final DataBindingComponent dataBindingComponent, final View view, final RoundedImageView roundedImageView, final ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, roundedImageView, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock so it cannot race with invalidateAll().
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the bit, then calls requestRebind() after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable observable2, final int n) {
        return false;
    }
}
