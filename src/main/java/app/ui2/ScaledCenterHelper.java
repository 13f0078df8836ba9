/*
 * RecyclerView smooth scroller that stops with the target view centered in the box, moving at a
 * fixed speed in physical distance.
 */
package app.ui2;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScaledCenterHelper extends LinearSmoothScroller {
    public final float baseDp = 25.0f;

    public ScaledCenterHelper(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 400 dpi this gives 0.0625.
        return this.baseDp / displayMetrics.densityDpi;
    }

    // Offset that moves the view's center onto the box's center.
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Box 0 to 1000 and view 100 to 300 give 500 - 200 = 300.
        return boxStart + ((boxEnd - boxStart) / 2) - (viewStart + ((viewEnd - viewStart) / 2));
    }
}
