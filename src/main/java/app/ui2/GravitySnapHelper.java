/*
 * Snaps a RecyclerView so that a child lines up with the start, end, top, bottom or center of the
 * list, as chosen by the gravity field. attachToRecyclerView hooks up the view and the scroll
 * listener. After that, the base SnapHelper calls findSnapView and findTargetSnapPosition, which
 * both go through getSnapView and findSnapViewForGravity to pick the nearest child, and then
 * calculateDistanceToFinalSnap for the pixels to scroll. Fling snaps use a SnapScroller returned
 * by createScroller. OrientationHelpers are cached per layout manager, and isRtl is fixed at
 * attach time from the default locale.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.SnapHelper;

import snap.RecyclerScrollListener;
import snap.SnapScroller;

import java.util.ArrayList;
import java.util.Locale;

public final class GravitySnapHelper extends SnapHelper {
    public RecyclerView recyclerView;
    public RecyclerScrollListener scrollListener;
    /**
     * One of Gravity.START, END, TOP, BOTTOM or CENTER. Any other value makes getSnapView return
     * null, so findSnapView finds nothing and no snap happens.
     */
    public int gravity;
    /**
     * Assigned only in attachToRecyclerView, and only when gravity is START or END. For other
     * gravities it keeps its earlier value, which is false initially.
     */
    public boolean isRtl;
    /**
     * horizontalHelper and verticalHelper serve only the CENTER branch of
     * calculateDistanceToFinalSnap. The cached pair below serves every other caller. Each helper
     * is rebuilt when a different layout manager arrives.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    public OrientationHelper cachedHorizontalHelper;
    public OrientationHelper cachedVerticalHelper;
    public float flingSpeedRatio;

    @Override
    public final void attachToRecyclerView(RecyclerView newRecyclerView) {
        // Removing the listener from the previous view first keeps the scroll listener registered
        // on at most one RecyclerView.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }

        if (newRecyclerView != null) {
            // Clears any fling listener on a newly attached view before the base attach runs.
            if (newRecyclerView != this.recyclerView) newRecyclerView.setOnFlingListener(null);
            if (this.gravity == Gravity.START || this.gravity == Gravity.END) {
                // The direction comes from the default locale, not from the view's own layout
                // direction, and it is only refreshed on the next attach.
                this.isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
            }
            newRecyclerView.addOnScrollListener(this.scrollListener);
            // Stored before the base attach runs. createScroller needs this field non-null to
            // return a scroller.
            this.recyclerView = newRecyclerView;
        } else {
            this.recyclerView = null;
        }
        // The base class installs its own fling and scroll handling and snaps the current view. It
        // throws IllegalStateException if a fling listener is still set, which is why the clear
        // above comes first.
        super.attachToRecyclerView(newRecyclerView);
    }

    @Override
    @NonNull
    @SuppressLint("SwitchIntDef")
    public final int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View view) {
        // CENTER measures the distance from the child's center to the center of the padded area on
        // each axis. For example, a child starting at 300 with width 200 has center 400; with
        // padding 0 and total space 1000 the target is 500, giving -100. Axes the layout cannot
        // scroll get 0.
        switch (this.gravity) {
            case Gravity.CENTER:
                int[] out = new int[2];
                if (layoutManager.canScrollHorizontally()) {
                    OrientationHelper helper = this.horizontalHelper;
                    if (helper == null || helper.getLayoutManager() != layoutManager) {
                        this.horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.HORIZONTAL);
                    }
                    OrientationHelper horizontalHelper = this.horizontalHelper;
                    out[0] = (horizontalHelper.getDecoratedStart(view) + (horizontalHelper.getDecoratedMeasurement(view) / 2)) - (horizontalHelper.getStartAfterPadding() + (horizontalHelper.getTotalSpace() / 2));
                } else {
                    out[0] = 0;
                }

                if (layoutManager.canScrollVertically()) {
                    OrientationHelper helper = this.verticalHelper;
                    if (helper == null || helper.getLayoutManager() != layoutManager) {
                        this.verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.VERTICAL);
                    }
                    OrientationHelper verticalHelper = this.verticalHelper;
                    out[1] = (verticalHelper.getDecoratedStart(view) + (verticalHelper.getDecoratedMeasurement(view) / 2)) - (verticalHelper.getStartAfterPadding() + (verticalHelper.getTotalSpace() / 2));
                } else {
                    out[1] = 0;
                }
                return out;
            default:
                // Other gravities handle only LinearLayoutManager; any other layout manager gets
                // {0, 0}. Only one axis is filled, with the horizontal axis checked first.
                int[] out2 = new int[2];

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    if (linearLayoutManager.canScrollHorizontally()) {
                        // Start edge on screen means LTR START or RTL END. The child's start moves
                        // to the padded start, unless it lies before half of the start padding, in
                        // which case it moves to 0. For example, with padding 40, start 100 gives
                        // 60 and start 10 gives 10.
                        if ((this.isRtl && this.gravity == Gravity.END) || (!this.isRtl && this.gravity == Gravity.START)) {
                            OrientationHelper horizontalHelper = getHorizontalHelper(linearLayoutManager);
                            int g = horizontalHelper.getDecoratedStart(view);
                            out2[0] = g >= horizontalHelper.getStartAfterPadding() / 2 ? g - horizontalHelper.getStartAfterPadding() : g;
                        } else {
                            // Every other horizontal case, including TOP or BOTTOM on a horizontal
                            // list, aligns the child's end through distanceToCenter.
                            out2[0] = distanceToCenter(view, getHorizontalHelper(linearLayoutManager));
                        }
                    } else if (linearLayoutManager.canScrollVertically()) {
                        // TOP uses the same start rule. BOTTOM, START, END and CENTER on a
                        // vertical list fall through to end alignment.
                        if (this.gravity == Gravity.TOP) {
                            OrientationHelper verticalHelper2 = getVerticalHelper(linearLayoutManager);
                            int g2 = verticalHelper2.getDecoratedStart(view);
                            out2[1] = g2 >= verticalHelper2.getStartAfterPadding() / 2 ? g2 - verticalHelper2.getStartAfterPadding() : g2;
                        } else {
                            out2[1] = distanceToCenter(view, getVerticalHelper(linearLayoutManager));
                        }
                    }
                }
                return out2;
        }
    }

    /**
     * Aligns the child's end edge: to the outer end when the end already lies past the middle of
     * the end padding, otherwise to the padded end. For example, end 1000 with endAfterPadding 960
     * gives a threshold of 980. A child ending at 990 returns -10, and one ending at 900 returns
     * -60.
     */
    public static int distanceToCenter(@NonNull View view, OrientationHelper helper) {
        int coordinatForVectorProvider = helper.getDecoratedEnd(view);
        if (coordinatForVectorProvider >= helper.getEnd() - (helper.getEnd() - helper.getEndAfterPadding()) / 2) {
            return helper.getDecoratedEnd(view) - helper.getEnd();
        }
        return coordinatForVectorProvider - helper.getEndAfterPadding();
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Returning null makes the base fling handling decline the snap. That happens when the
        // layout manager cannot supply scroll vectors or no view is attached.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            if (this.recyclerView != null) {
                return new SnapScroller(0, this.recyclerView.getContext(), this);
            }
        }
        return null;
    }

    @Nullable
    @Override
    public final View findSnapView(@NonNull RecyclerView.LayoutManager layoutManager) {
        return getSnapView(layoutManager, true);
    }

    @Override
    public final int findTargetSnapPosition(@NonNull RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Passes true, so the boundary checks in findSnapViewForGravity can return null at the
        // list ends, and this method then reports -1.
        View snapView = getSnapView(layoutManager, true);
        if (snapView == null) {
            return -1;
        }

        int currentPosition = layoutManager.getPosition(snapView);
        int targetPos = RecyclerView.NO_POSITION;
        // Moves one item according to the sign of the velocity: negative goes back, zero or
        // positive goes forward. When both axes scroll, the vertical result wins. The clamp keeps
        // the result in range: flinging forward from item 9 of 10 stays at 9, flinging back from 0
        // stays at 0, and with neither axis scrollable the -1 clamps to 0.
        if (layoutManager.canScrollHorizontally()) {
            targetPos = velocityX < 0 ? currentPosition - 1 : currentPosition + 1;
        }
        if (layoutManager.canScrollVertically()) {
            targetPos = velocityY < 0 ? currentPosition - 1 : currentPosition + 1;
        }
        return Math.min(layoutManager.getItemCount() - 1, Math.max(targetPos, 0));
    }

    /**
     * Maps gravity to an orientation helper and an edge. TOP and BOTTOM use the vertical helper
     * with the START and END edges, and CENTER picks the helper by scroll direction, horizontal
     * first. canSnap is passed straight through.
     */
    public final View getSnapView(@NonNull RecyclerView.LayoutManager layoutManager, boolean canSnap) {
        View out;
        switch (this.gravity) {
            case Gravity.START:
                out = findSnapViewForGravity(layoutManager, getHorizontalHelper(layoutManager), Gravity.START, canSnap);
                break;
            case Gravity.END:
                out = findSnapViewForGravity(layoutManager, getHorizontalHelper(layoutManager), Gravity.END, canSnap);
                break;
            case Gravity.TOP:
                out = findSnapViewForGravity(layoutManager, getVerticalHelper(layoutManager), Gravity.START, canSnap);
                break;
            case Gravity.BOTTOM:
                out = findSnapViewForGravity(layoutManager, getVerticalHelper(layoutManager), Gravity.END, canSnap);
                break;
            case Gravity.CENTER:
                if (layoutManager.canScrollHorizontally()) {
                    out = findSnapViewForGravity(layoutManager, getHorizontalHelper(layoutManager), Gravity.CENTER, canSnap);
                    break;
                } else {
                    out = findSnapViewForGravity(layoutManager, getVerticalHelper(layoutManager), Gravity.CENTER, canSnap);
                    break;
                }
            default:
                out = null;
                break;
        }
        if (out != null) {
            if (this.recyclerView != null) {
                this.recyclerView.getChildAdapterPosition(out);
            }
        }
        return out;
    }

    /**
     * Finds the attached child closest to the requested edge or center, and returns null with no
     * children or a non-linear layout manager. With snappingEnd set, it first returns null at the
     * list ends. For start-aligned gravities that is when the last item is fully visible, for
     * CENTER when the first or last is, and for the other gravities when the first is. The
     * boundary test reads this.gravity, while the distance test reads the gravity argument.
     */
    public final View findSnapViewForGravity(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull OrientationHelper helper, int gravity, boolean snappingEnd) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (snappingEnd) {
                boolean isReverseLayout = linearLayoutManager.getReverseLayout();
                if ((!isReverseLayout && this.gravity == Gravity.START) || ((isReverseLayout && this.gravity == Gravity.END) || ((!isReverseLayout && this.gravity == Gravity.TOP) || (isReverseLayout && this.gravity == Gravity.BOTTOM)))) {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        return null;
                    }
                } else if (this.gravity == Gravity.CENTER) {
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 || linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        return null;
                    }
                } else {
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        return null;
                    }
                }
            }
            boolean canScroll = layoutManager.getClipToPadding();
            // With clipToPadding, the center target is the middle of the padded area; for example,
            // startAfterPadding 40 and total space 920 give 500. Without it, the target is half of
            // getEnd().
            int offset = canScroll ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2;
            // A start-aligned target measures a child's start from 0, and an end-aligned one
            // measures its end from getEnd(); both ignore padding. Everything else, including
            // CENTER, measures the child's center from offset. isRtl swaps which gravity counts as
            // start and which as end.
            boolean linelayout = (gravity == Gravity.START && !this.isRtl) || (gravity == Gravity.END && this.isRtl);
            boolean layout = (gravity == Gravity.START && this.isRtl) || (gravity == Gravity.END && !this.isRtl);

            int diff;
            int minDistance = Integer.MAX_VALUE;
            View targetView = null;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View childView = layoutManager.getChildAt(i);
                if (linelayout) {
                    diff = Math.abs(helper.getDecoratedStart(childView));
                } else if (layout) {
                    diff = Math.abs(helper.getDecoratedEnd(childView) - helper.getEnd());
                } else {
                    diff = Math.abs((helper.getDecoratedStart(childView) + (helper.getDecoratedMeasurement(childView) / 2)) - offset);
                }
                // Strict less-than keeps the earliest child when two are equally close.
                if (diff < minDistance) {
                    minDistance = diff;
                    targetView = childView;
                }
            }
            return targetView;
        }
        return null;
    }

    /**
     * Reuses the cached helper while the same layout manager is passed in, and rebuilds it when a
     * different one arrives. getVerticalHelper does the same for the vertical axis.
     */
    public final OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.cachedHorizontalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.cachedHorizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.HORIZONTAL);
        }
        return this.cachedHorizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.cachedVerticalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.cachedVerticalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.VERTICAL);
        }
        return this.cachedVerticalHelper;
    }
}
