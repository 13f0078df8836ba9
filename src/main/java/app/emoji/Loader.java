/*
 * Metadata loader contract: load takes the callback that receives the load result.
 */
package app.emoji;

import androidx.emoji2.text.EmojiCompat;

public interface Loader extends EmojiCompat.MetadataRepoLoader {
    void load(EmojiCompat.MetadataRepoLoaderCallback loadCallback);
}
