/*
 * Concrete binding that passes the root and eighteen child views of a controls layout to
 * LayoutBindingBase and adds the pending-rebind bookkeeping. It holds no variables. invalidateAll
 * sets the dirty flag and requests a rebind, executeBindings clears the flag without touching any
 * view, and hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class PlayerControlsBinding extends LayoutBindingBase {
    /**
     * Maps view id to array slot: seventeen ids in slots 1 to 17, with slot 0 not assigned here.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Defaults to 0, so no rebind is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, View separator,
                                 AppCompatImageView cameraIcon, AppCompatImageView switchIcon, ConstraintLayout rootLayout,
                                 LinearLayoutCompat homeToggle, LinearLayoutCompat webViewIncludeContainer,
                                 ConstraintLayout errorContainer, ConstraintLayout titleContainer,
                                 LinearLayoutCompat contentContainer, ProgressBar loadingView, ProgressBar progressView, View dimmingView,
                                 TextView planText, TextView subPlanText, TextView overlayDimmingView, TextView controlView, TextView titleView, TextView compactView) {
        // Arguments go through unchanged and in the same order. Swapping two of the same type
        // would still compile but would attach the wrong view.
        super(bindingComponent, root, separator, cameraIcon, switchIcon, rootLayout, homeToggle,
                webViewIncludeContainer, errorContainer, titleContainer, contentContainer,
                loadingView, progressView, dimmingView, planText, subPlanText,
                overlayDimmingView, controlView, titleView, compactView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag leaves no binding pending.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use, so a flag set on another thread
            // is seen here.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // No observable fields exist, so no change is ever claimed.
        return false;
    }

    static {
        VIEW_INDEX_MAP.put(R.id.inquiryChatBottomLayout, 1);
        VIEW_INDEX_MAP.put(R.id.divider_view, 2);
        VIEW_INDEX_MAP.put(R.id.actionText, 3);
        VIEW_INDEX_MAP.put(R.id.inquiryChatTopLayout, 4);
        VIEW_INDEX_MAP.put(R.id.inquiryChatCloseIcon, 5);
        VIEW_INDEX_MAP.put(R.id.inquiryChatContentLayout, 6);
        VIEW_INDEX_MAP.put(R.id.progressBar, 7);
        VIEW_INDEX_MAP.put(R.id.inquiryChatSubtitleText, 8);
        VIEW_INDEX_MAP.put(R.id.inquiryChatFooterLayout, 9);
        VIEW_INDEX_MAP.put(R.id.actionsLayout, 10);
        VIEW_INDEX_MAP.put(R.id.inquiryChatBackIcon, 11);
        VIEW_INDEX_MAP.put(R.id.inquiryChatHintText, 12);
        VIEW_INDEX_MAP.put(R.id.inquiryChatHeaderDivider, 13);
        VIEW_INDEX_MAP.put(R.id.inquiryChatDescriptionText, 14);
        VIEW_INDEX_MAP.put(R.id.inquiryChatLoadingBar, 15);
        VIEW_INDEX_MAP.put(R.id.inquiryDetailTitleText, 16);
        VIEW_INDEX_MAP.put(R.id.inquiryChatCountText, 17);
    }
}
