/*
 * Declares a visitor given each text range with its glyph metadata, plus a result getter.
 */
package app.emoji;

public interface EmojiProcessor {
    Object getResult();

    boolean process(CharSequence charSequence, int start, int end, GlyphMetadata glyphMetadata);
}
