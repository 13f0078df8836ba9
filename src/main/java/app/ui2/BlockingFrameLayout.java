package app.ui2;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

// Consumes every touch so nothing reaches the views underneath.
public final class BlockingFrameLayout extends FrameLayout {
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true also keeps the later events of each gesture coming to this view.
        return true;
    }

    public BlockingFrameLayout(Context context) {
        super(context);
    }
}
