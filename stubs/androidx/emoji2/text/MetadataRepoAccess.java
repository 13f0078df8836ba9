package androidx.emoji2.text;

import android.graphics.Typeface;

/**
 * Reads what the served emoji2's MetadataRepo keeps package-private, for the emoji span that the
 * shrinker merged into the program (app.emoji.EmojiSpan): it draws with the repo's typeface, which
 * the repo offers only to its own package.
 */
public final class MetadataRepoAccess {

    private MetadataRepoAccess() {
    }

    /** The typeface the repo's emoji glyphs are drawn with. */
    public static Typeface typefaceOf(MetadataRepo repo) {
        return repo.getTypeface();
    }
}
