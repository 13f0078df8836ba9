package metadata;

import flatbuf.BufferTable;

/**
 * One emoji's record in the emoji font's metadata: its id (field 4), width (12), height (14) and
 * codepoints (16). GlyphMetadata points it at a glyph's record before each read.
 */
public final class EmojiEntry extends BufferTable {
}
