package app.emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.Set;

/**
 * Stand-in for EmojiProcessor of the served emoji2, which is package-private there, as the
 * program's merged metadata callback (MetadataLoadCallback) builds it once the metadata loaded:
 * what emoji text is processed with: the metadata, the span factory, the glyph checker and the
 * code point sequences that are never replaced.
 */
public class EmojiTextProcessor {

    public final MetadataRepo metadataRepo;
    public final Object spanFactory;
    public final EmojiCompat.GlyphChecker glyphChecker;
    /** Code point sequences left as the system draws them. */
    public final Set<int[]> exclusions;

    public EmojiTextProcessor(MetadataRepo metadataRepo, Object spanFactory, EmojiCompat.GlyphChecker glyphChecker, Set<int[]> exclusions) {
        this.metadataRepo = metadataRepo;
        this.spanFactory = spanFactory;
        this.glyphChecker = glyphChecker;
        this.exclusions = exclusions;
    }
}
