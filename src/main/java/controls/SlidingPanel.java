package controls;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Switches a player control view between its full and compact layout, as media3's
 * PlayerControlViewLayoutManager does. app.ui.LayoutChangeListener (kind 2) measures the host and
 * sets compact; app.ui.ClickListener (kind 18) runs the show and hide animators.
 */
public final class SlidingPanel {
    /** The control view whose size decides the layout. */
    public final View hostView;
    /** The centre controls; their inner size must fit in the host. */
    public final View controlsView;
    /** The views at the start and end of the bottom row, laid side by side. */
    public final View leadingView;
    public final View trailingView;
    /** The bottom bar; two of its heights must fit beside the controls. */
    public final View barView;
    public final ValueAnimator showAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator hideAnimator = ValueAnimator.ofFloat(1f, 0f);
    /** Posted by resetTimers: hides the controls after hideDelayMs without a touch. */
    public final Runnable hideAction = () -> hideAnimator.start();
    public long hideDelayMs = 5000;
    public boolean compact;

    public SlidingPanel(View hostView, View controlsView, View leadingView, View trailingView, View barView) {
        this.hostView = hostView;
        this.controlsView = controlsView;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.barView = barView;
        showAnimator.addUpdateListener(a -> setAlpha((Float) a.getAnimatedValue()));
        hideAnimator.addUpdateListener(a -> setAlpha((Float) a.getAnimatedValue()));
    }

    /** The view's width plus its start and end margins; 0 for a missing view. */
    public static int getWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /** Cancels the running animations and the pending auto-hide, then schedules the auto-hide again. */
    public void resetTimers() {
        showAnimator.cancel();
        hideAnimator.cancel();
        hostView.removeCallbacks(hideAction);
        if (hideDelayMs > 0) {
            hostView.postDelayed(hideAction, hideDelayMs);
        }
    }

    /** Shows or hides the views that only the full layout has (DeferredAction kind 1). */
    public void updateLayoutForSizeChange() {
        int visibility = compact ? View.GONE : View.VISIBLE;
        if (leadingView != null) {
            leadingView.setVisibility(visibility);
        }
        if (barView != null) {
            barView.setVisibility(visibility);
        }
        hostView.requestLayout();
    }

    /** Hides the trailing view when the bottom row is too narrow for it (DeferredAction kind 2). */
    public void onLayoutWidthChanged() {
        if (trailingView == null) {
            return;
        }
        int rowWidth = hostView.getWidth() - hostView.getPaddingLeft() - hostView.getPaddingRight();
        boolean fits = getWidthWithMargins(leadingView) + getWidthWithMargins(trailingView) <= rowWidth;
        trailingView.setVisibility(fits ? View.VISIBLE : View.GONE);
    }

    private void setAlpha(float alpha) {
        if (controlsView != null) {
            controlsView.setAlpha(alpha);
        }
        if (barView != null) {
            barView.setAlpha(alpha);
        }
    }
}
