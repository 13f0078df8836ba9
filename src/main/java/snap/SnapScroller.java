package snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.GravitySnapHelper;

/**
 * Smooth scroller of a snap helper (kind 0: GravitySnapHelper): once the target item is laid out
 * it scrolls by the helper's snap distance, decelerating, at the helper's fling speed ratio.
 */
public final class SnapScroller extends LinearSmoothScroller {
    public final int kind;
    public final GravitySnapHelper helper;

    public SnapScroller(int kind, Context context, GravitySnapHelper helper) {
        super(context);
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView recyclerView = helper.recyclerView;
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        int[] distances = helper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
        int dx = distances[0];
        int dy = distances[1];
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // A ratio of 0 (never set) keeps the default speed.
        float ratio = helper.flingSpeedRatio > 0 ? helper.flingSpeedRatio : 1.0f;
        return super.calculateSpeedPerPixel(displayMetrics) / ratio;
    }
}
