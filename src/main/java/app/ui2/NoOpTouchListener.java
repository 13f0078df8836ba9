package app.ui2;

import android.view.MotionEvent;

import d2.P_2;

/**
 * Touch callback that consumes every event and ignores everything else.
 */
public final class NoOpTouchListener implements P_2 {
    @Override
    public final void b(MotionEvent event) {
    }

    @Override
    public final boolean c(MotionEvent event) {
        // Returning true claims every event.
        return true;
    }

    @Override
    public final void e(boolean disallow) {
    }
}
