package ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches of one half of the full-screen video player (0 left, 1 right) to that half's
 * gesture detector.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int side;

    public GestureTouchListener(GestureDetector detector, int side) {
        this.detector = detector;
        this.side = side;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
