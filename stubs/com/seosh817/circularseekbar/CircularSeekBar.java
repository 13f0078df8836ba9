package com.seosh817.circularseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circular seek bar view of com.seosh817:circularseekbar, which no registry
 * serves; it is a plain view that the screens can inflate and animate.
 */
public class CircularSeekBar extends View {

    public CircularSeekBar(Context context) {
        super(context);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
