/*
 * Reacts to view layout changes for four kinds of target, chosen by the int given at construction:
 * a search dropdown, an option popup, a sliding panel, and a carousel layout manager for any other
 * type. Most cases compare the new and old bounds and only do work when the relevant edge or size
 * changed. Follow-up work for the panel and the carousel is posted to the view's queue rather than
 * run inside the layout callback.
 */
package app.ui;

import controls.DeferredAction;
import controls.OptionPopupController;
import controls.SlidingPanel;

import app.ui3.BackgroundTask;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                SearchDropdown searchDropdown = (SearchDropdown) this.target;
                // When the bottom edge moves either way, the selected row is scrolled back to the
                // top of the list with zero offset over 10 ms. An unchanged bottom or no selection
                // (a negative position) does nothing.
                if (bottom < oldBottom) {
                    if (searchDropdown.selectedPosition >= 0 && searchDropdown.listView.isSmoothScrollbarEnabled()) {
                        searchDropdown.listView.smoothScrollToPositionFromTop(searchDropdown.selectedPosition, 0, 10);
                    }
                } else if (bottom > oldBottom) {
                    if (searchDropdown.selectedPosition >= 0 && searchDropdown.listView.isSmoothScrollbarEnabled()) {
                        searchDropdown.listView.smoothScrollToPositionFromTop(searchDropdown.selectedPosition, 0, 10);
                    }
                }
                return;
            case 1:
                OptionPopupController optionPopupController = (OptionPopupController) this.target;
                int width = right - left;
                // Only a change in width or height matters; a move that keeps the size leaves the
                // popup as it is.
                if (width != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = optionPopupController.popupWindow;
                    if (popupWindow.isShowing()) {
                        optionPopupController.updateWindowSize();
                        // Repositions the popup relative to the view. x is the controller width
                        // minus the popup width minus the margin, and y puts the popup above by
                        // its height plus the margin. For example, widths 1000 and 400 with margin
                        // 16 give x 584, and height 300 gives y -316. MATCH_PARENT is -1, which
                        // PopupWindow.update takes to mean keep the current size.
                        popupWindow.update(view, (optionPopupController.getWidth() - popupWindow.getWidth()) - optionPopupController.windowMargin, (-popupWindow.getHeight()) - optionPopupController.windowMargin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                SlidingPanel slidingPanel = (SlidingPanel) this.target;
                View hostView = slidingPanel.hostView;
                // The space inside the host view's padding.
                int availableWidth = (hostView.getWidth() - hostView.getPaddingLeft()) - hostView.getPaddingRight();
                int availableHeight = (hostView.getHeight() - hostView.getPaddingBottom()) - hostView.getPaddingTop();
                View controlsView = slidingPanel.controlsView;
                int controlsWidth = SlidingPanel.getWidthWithMargins(controlsView);
                int horizontalPadding;
                if (controlsView != null) {
                    horizontalPadding = controlsView.getPaddingLeft() + controlsView.getPaddingRight();
                } else {
                    horizontalPadding = 0;
                }
                // The controls' width and height include their margins but exclude the controls'
                // own padding. A null controls view counts as zero height and zero padding.
                int innerWidth = controlsWidth - horizontalPadding;
                int controlsHeight;
                if (controlsView == null) {
                    controlsHeight = 0;
                } else {
                    controlsHeight = controlsView.getHeight();
                    ViewGroup.LayoutParams controlsParams = controlsView.getLayoutParams();
                    if (controlsParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams controlsMargins = (ViewGroup.MarginLayoutParams) controlsParams;
                        controlsHeight += controlsMargins.topMargin + controlsMargins.bottomMargin;
                    }
                }
                int verticalPadding;
                if (controlsView != null) {
                    verticalPadding = controlsView.getPaddingTop() + controlsView.getPaddingBottom();
                } else {
                    verticalPadding = 0;
                }
                int innerHeight = controlsHeight - verticalPadding;
                int leadingWidth = SlidingPanel.getWidthWithMargins(slidingPanel.leadingView);
                // The width needed is the larger of the controls' inner width and the leading plus
                // trailing widths.
                int minWidth = Math.max(innerWidth, SlidingPanel.getWidthWithMargins(slidingPanel.trailingView) + leadingWidth);
                View barView = slidingPanel.barView;
                int barHeight;
                if (barView == null) {
                    barHeight = 0;
                } else {
                    barHeight = barView.getHeight();
                    ViewGroup.LayoutParams barParams = barView.getLayoutParams();
                    if (barParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams barMargins = (ViewGroup.MarginLayoutParams) barParams;
                        barHeight += barMargins.topMargin + barMargins.bottomMargin;
                    }
                }
                // Compact layout when the available space cannot hold the controls and two bars.
                boolean compact;
                // For example, with 600 by 400 available, a minimum width of 500, a bar of 80 and
                // an inner height of 200, 600 > 500 and 400 > 360, so the layout is not compact. A
                // bar of 120 would need 440 and make it compact.
                if (availableWidth > minWidth && availableHeight > barHeight * 2 + innerHeight) {
                    compact = false;
                } else {
                    compact = true;
                }
                // Only a switch of mode posts DeferredAction 1, which runs after the current
                // layout pass.
                if (slidingPanel.compact != compact) {
                    slidingPanel.compact = compact;
                    view.post(new DeferredAction(slidingPanel, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // In full mode, any width change also posts DeferredAction 2, even without a
                // switch of mode.
                if (!slidingPanel.compact && widthChanged) {
                    view.post(new DeferredAction(slidingPanel, 2));
                    return;
                }
                return;
            default:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // A change to any edge posts BackgroundTask 15 for the carousel layout manager.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new BackgroundTask(15, carouselLayoutManager));
                    return;
                }
                return;
        }
    }
}
