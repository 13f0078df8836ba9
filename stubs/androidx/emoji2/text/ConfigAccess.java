package androidx.emoji2.text;

/**
 * Reads what the served emoji2's EmojiCompat.Config keeps to its package (its metadata loader),
 * for the background loader that the shrinker merged into the program (TaskRunnable kind 24).
 */
public final class ConfigAccess {

    private ConfigAccess() {
    }

    /** The loader of a config's emoji metadata. */
    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
