/*
 * Draws one emoji glyph in place of a run of text, sized to the paint's line height. Layout calls
 * getSize first, which reads two stored dimensions of the glyph through its metadata reader and
 * stores the derived scale and width in fields. draw then uses that width for the background box
 * and renders two chars of the repo's emoji char array in the repo's typeface. The paint field
 * holds one cached TextPaint that every styled draw overwrites.
 */
package app.emoji;

import flatbuf.BufferTable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import com.google.android.gms.internal.measurement.U1_2;

import java.nio.ByteBuffer;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepoAccess;
import androidx.core.util.Preconditions;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Reused by every getSize call to receive the paint's metrics, which are then copied to the
     * caller's metrics.
     */
    public final FontMetricsInt fontMetrics = new FontMetricsInt();
    public TextPaint paint;
    public final GlyphMetadata metadata;
    /**
     * Scaled glyph width in pixels, set by getSize; it stays -1 until getSize runs, and draw uses
     * it as the background box's width.
     */
    public short width = -1;
    /**
     * Line height divided by the glyph's stored height, recomputed on each getSize.
     */
    public float scale = 1.0f;

    public EmojiSpan(GlyphMetadata glyphMetadata) {
        Preconditions.checkNotNull(glyphMetadata, "rasterizer cannot be null");
        this.metadata = glyphMetadata;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        boolean isSpanned = text instanceof Spanned;
        TextPaint textPaint = null;
        resolvePaint:
        {
            if (isSpanned) {
                // ReplacementSpan is itself a CharacterStyle, so this span appears among the
                // results; a lone result equal to this means no other styling applies.
                Object[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
                if (spans.length != 0) {
                    int length = spans.length;
                    int index = 0;
                    // Other character styles apply on top of the given paint
                    if (length != 1 || spans[0] != this) {
                        TextPaint cachedPaint = this.paint;
                        if (cachedPaint == null) {
                            textPaint = new TextPaint();
                            this.paint = textPaint;
                        } else {
                            textPaint = cachedPaint;
                        }
                        // Copying the incoming paint first makes each draw start from a fresh
                        // state instead of stacking onto the previous draw's styles.
                        textPaint.set(paint);
                        while (index < spans.length) {
                            ((CharacterStyle) spans[index]).updateDrawState(textPaint);
                            index++;
                        }
                        break resolvePaint;
                    }
                }
                // With no other styles, the given paint is used only if it is a TextPaint; a plain
                // Paint leaves textPaint null, so no background is drawn.
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        }
        Paint drawPaint = textPaint;
        // A bgColor of 0 means no background. Color and style are saved and restored because
        // drawPaint may be the caller's own paint. Example: x 10 and width 68 fill from 10 to 78.
        if (drawPaint != null && textPaint.bgColor != 0) {
            float right = ((float) this.width) + x;
            int color = drawPaint.getColor();
            Style style = drawPaint.getStyle();
            drawPaint.setColor(textPaint.bgColor);
            drawPaint.setStyle(Style.FILL);
            canvas.drawRect(x, (float) top, right, (float) bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        EmojiCompat.get();
        float baseline = (float) y;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        GlyphMetadata glyphMetadata = this.metadata;
        MetadataRepo emojiMetadataRepo = glyphMetadata.table;
        Typeface typeface = MetadataRepoAccess.typefaceOf(emojiMetadataRepo);
        Typeface previousTypeface = drawPaint.getTypeface();
        // The typeface is swapped only for this drawText call, leaving the paint as it came in.
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars in the repo's array, so glyph index 5 draws chars 10 and 11
        // at baseline y.
        canvas.drawText(emojiMetadataRepo.getEmojiCharArray(), glyphMetadata.index * 2, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fontMetricsInt) {
        FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        float lineHeight = ((float) Math.abs(metrics.descent - metrics.ascent)) * 1.0f;
        GlyphMetadata glyphMetadata = this.metadata;
        BufferTable reader = glyphMetadata.getReader();
        int heightOffset = reader.fieldOffset(14);
        // Slot 14 reads as 0 when the table lacks it. Example: ascent -40 and descent 10 give line
        // height 50, and a stored 100 gives scale 0.5.
        short height = heightOffset != 0 ? reader.buffer.getShort(heightOffset + reader.position) : 0;
        this.scale = lineHeight / ((float) height);
        BufferTable reader2 = glyphMetadata.getReader();
        int heightOffset2 = reader2.fieldOffset(14);
        if (heightOffset2 != 0) {
            reader2.buffer.getShort(heightOffset2 + reader2.position);
        }
        BufferTable reader3 = glyphMetadata.getReader();
        int widthOffset = reader3.fieldOffset(12);
        short glyphWidth = 0;
        if (widthOffset != 0) {
            glyphWidth = reader3.buffer.getShort(widthOffset + reader3.position);
        }
        // Slot 12 is scaled the same way: a stored 136 at scale 0.5 gives 68, truncated toward
        // zero and narrowed to short.
        int scaledWidth = (int) (((float) glyphWidth) * this.scale);
        this.width = (short) scaledWidth;
        // The span reports the paint's own vertical metrics, so it keeps the same ascent and
        // descent as the surrounding text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return this.width;
    }
}
