/*
 * Draws an image inside text, optionally tinted with one color, and keeps the line height set by
 * the text font. Both draw and getSize get the drawable through getTintedDrawable. It caches the
 * drawable through a weak reference, so the drawable is rebuilt only after the cached one has been
 * collected.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class TintedImageSpan extends ImageSpan {
    public Integer tintColor;
    public WeakReference cachedDrawable;

    public TintedImageSpan(Context context, int resourceId, int color) {
        super(context, resourceId);
        this.tintColor = color;
    }

    public TintedImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public final Drawable getTintedDrawable() {
        WeakReference weakReference = this.cachedDrawable;
        Drawable drawable = weakReference != null ? (Drawable) weakReference.get() : null;
        if (drawable == null) {
            drawable = getDrawable();
            Integer tintColor = this.tintColor;
            if (tintColor != null) {
                // mutate gives this drawable its own state, so the color filter does not change
                // other drawables loaded from the same resource.
                Drawable mutate = drawable.mutate();
                mutate.setColorFilter(new PorterDuffColorFilter(tintColor.intValue(), PorterDuff.Mode.SRC_IN));
                drawable = mutate;
            }
            this.cachedDrawable = new WeakReference(drawable);
        }
        return drawable;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable tintedDrawable = getTintedDrawable();
        canvas.save();
        // Places the image's bottom half the descent below the baseline: with descent 10 and
        // bounds bottom 40, the top goes to y - 35 and the bottom to y + 5.
        canvas.translate(x, y + paint.getFontMetricsInt().descent - tintedDrawable.getBounds().bottom - (paint.getFontMetricsInt().descent / 2));
        tintedDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getTintedDrawable().getBounds();
        // Copies the font's own metrics so the image never raises the line height; the span's
        // width is the drawable's right bound.
        if (fm != null) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return bounds.right;
    }
}
