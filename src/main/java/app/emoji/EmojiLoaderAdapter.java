/*
 * An EmojiCompat config built from a Loader, with one shared FontProviderHelper held in a static
 * field.
 */
package app.emoji;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiLoaderAdapter extends EmojiCompat.Config {
    public static final FontProviderHelper factory = new FontProviderHelper();

    public EmojiLoaderAdapter(Loader loader) {
        super(loader);
    }
}
