/*
 * Text span that puts its own typeface on the paint for both measuring and drawing through the
 * shared applyTypeface. Any bold or italic that the paint's previous typeface had but the new one
 * lacks is imitated with fake bold or a skew, so the span keeps the surrounding style.
 */
package app.player;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * 지정한 Typeface를 적용하고, 새 Typeface에 없는 굵게/기울임 스타일은
 * 가짜 볼드와 기울이기로 보완하는 스팬.
 */
public final class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public static void applyTypeface(TextPaint textPaint, Typeface typeface) {
        Typeface oldTypeface = textPaint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // These are the bits set in the old style but clear in the new one. An old BOLD_ITALIC (3)
        // with a NORMAL (0) typeface gives 3, so both fake bold and the -0.25 skew are applied.
        int i = (typeface.getStyle() ^ -1) & oldStyle;
        if ((i & 1) != 0) {
            textPaint.setFakeBoldText(true);
        }
        if ((i & 2) != 0) {
            textPaint.setTextSkewX(-0.25f);
        }
        textPaint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }
}
