package emoji;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Stand-in for FontRequestEmojiCompatConfig.FontRequestMetadataLoader of the served emoji2, which is
 * private there: the loader of the emoji font from a font provider, as BackgroundTask kind 25 (its
 * metadata creation) uses it: the callback waiting for the result, under its lock, the provider
 * helper and what the font is asked with.
 */
public final class FontLoader {

    /** Guards callback. */
    public final Object lock = new Object();
    /** Told of the result; null once nobody waits for it. */
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public final FontRequestEmojiCompatConfig.FontProviderHelper fontFetcher;
    public final Context context;
    public final FontRequest request;

    public FontLoader(Context context, FontRequest request, FontRequestEmojiCompatConfig.FontProviderHelper fontFetcher) {
        this.context = context;
        this.request = request;
        this.fontFetcher = fontFetcher;
    }

    /** The first font the provider gives for the request; throws when it gives none. */
    public FontsContractCompat.FontInfo fetchFont() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = this.fontFetcher.fetchFonts(this.context, this.request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback once the result is handed over. */
    public void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
