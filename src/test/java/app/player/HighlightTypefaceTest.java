package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The font span over the highlighted words (the second join step's e-mail, AppUtils' highlighted
 * ranges): the text takes the span's font, and a bold or italic style of the text that the font
 * lacks is faked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HighlightTypefaceTest {

    private static TextPaint draw(int textStyle, Typeface font) {
        TextPaint paint = new TextPaint();
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, textStyle));
        new CustomTypefaceSpan(font).updateDrawState(paint);
        assertSame(font, paint.getTypeface());
        return paint;
    }

    @Test
    public void onlyTheStylesTheFontLacksAreFaked() {
        TextPaint boldFontOverBoldItalic = draw(Typeface.BOLD_ITALIC, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        assertFalse(boldFontOverBoldItalic.isFakeBoldText());
        assertEquals(-0.25f, boldFontOverBoldItalic.getTextSkewX(), 0f);

        TextPaint plainFontOverBold = draw(Typeface.BOLD, Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        assertTrue(plainFontOverBold.isFakeBoldText());
        assertEquals(0f, plainFontOverBold.getTextSkewX(), 0f);

        TextPaint boldFontOverPlain = draw(Typeface.NORMAL, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        assertFalse(boldFontOverPlain.isFakeBoldText());
        assertEquals(0f, boldFontOverPlain.getTextSkewX(), 0f);
    }
}
