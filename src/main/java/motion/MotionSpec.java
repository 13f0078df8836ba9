package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * How a list row moves in: its duration in milliseconds and its easing.
 */
public class MotionSpec {
    public long duration = 300L;
    public Interpolator interpolator = new DecelerateInterpolator();
}
