package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar set in percent with a fraction (the album download's progress): 0 to
 * 100, kept to a tenth of a percent.
 */
public class PercentProgressBar extends ProgressBar {

    public PercentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(1000);
    }

    /** Shows the percentage. */
    public final void setProgress(float percent) {
        setProgress(Math.round(Math.max(0.0f, Math.min(100.0f, percent)) * 10.0f));
    }
}
