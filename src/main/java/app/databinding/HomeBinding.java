/*
 * Holds the root plus fourteen child views passed in by the caller, which HomeBindingBase stores,
 * and adds only the pending-rebind flag. The flag starts at 0, so a fresh instance reports no
 * pending bindings until invalidateAll sets it to 1 and requests a rebind. executeBindings then
 * puts it back to 0. With no observable fields, onFieldChange returns false for every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class HomeBinding extends HomeBindingBase {
    /**
     * Fifteen ids mapped to slots 1 to 15; slot 0 stays free for the layout's top view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0. For example, right after construction hasPendingBindings() returns false,
     * invalidateAll() makes the flag 1 and the answer true, and executeBindings() brings it back
     * to 0.
     */
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        HomeBinding.sViewsWithIds.put(R.id.roundedImage, 2);
        HomeBinding.sViewsWithIds.put(R.id.rowLayout, 3);
        HomeBinding.sViewsWithIds.put(R.id.labelThree, 4);
        HomeBinding.sViewsWithIds.put(R.id.imageTwo, 5);
        HomeBinding.sViewsWithIds.put(R.id.imageOne, 6);
        HomeBinding.sViewsWithIds.put(R.id.labelOne, 7);
        HomeBinding.sViewsWithIds.put(R.id.titleText, 8);
        HomeBinding.sViewsWithIds.put(R.id.contentRow, 9);
        HomeBinding.sViewsWithIds.put(R.id.offlineAlbumDetailCloseIcon, 10);
        HomeBinding.sViewsWithIds.put(R.id.offlineAlbumDetailGuideline11, 11);
        HomeBinding.sViewsWithIds.put(R.id.toolbar_layout, 12);
        HomeBinding.sViewsWithIds.put(R.id.thumbnailImage, 13);
        HomeBinding.sViewsWithIds.put(R.id.hintText, 14);
        HomeBinding.sViewsWithIds.put(R.id.queueList, 15);
    }

    /**
     * Passes the component, the root and all fourteen views through in the same order;
     * HomeBindingBase decides which field each one lands in.
     */
    public HomeBinding(final DataBindingComponent dataBindingComponent, final View view, final RoundedImageView roundedImageView, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final AppCompatImageView appCompatImageView4, final LinearLayoutCompat linearLayoutCompat, final CoordinatorLayout coordinatorLayout, final LinearLayoutCompat linearLayoutCompat2, final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(dataBindingComponent, view, roundedImageView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayoutCompat, coordinatorLayout, linearLayoutCompat2, constraintLayout, recyclerView, textView, textView2, textView3, textView4);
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
        // Sets one bit, then calls requestRebind() outside the lock so no monitor is held during the rebind.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable observable2, final int n) {
        // No observable field is registered, since HomeBindingBase passes 0 as the field count to
        // ViewDataBinding, so no field change triggers a rebind from here.
        return false;
    }
}
