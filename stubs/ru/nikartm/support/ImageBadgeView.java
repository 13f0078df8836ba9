package ru.nikartm.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the image-support library's ImageBadgeView (not served): an image with a round
 * badge in its top right corner that shows a count while it is visible.
 */
public class ImageBadgeView extends AppCompatImageView {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeValue;
    private boolean badgeVisible;

    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the count the badge shows. */
    public void setBadgeValue(int value) {
        badgeValue = value;
    }

    /** Shows or hides the badge. */
    public void visibleBadge(boolean visible) {
        badgeVisible = visible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!badgeVisible) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        textPaint.setTextSize(radius * 1.2f);
        canvas.drawText(String.valueOf(badgeValue), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
