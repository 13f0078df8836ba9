package app.storage;

import androidx.media3.exoplayer.offline.DownloadManager;

import io.zenderen.zenderen.models.MediaItem;

import java.io.IOException;

import util.AppUtils;

/**
 * Looks items up in the user's download store.
 */
public final class StoreUtils {

    private StoreUtils() {
    }

    /** True when the store holds the item's main track as a completed download. */
    public static boolean hasItem(DownloadManager store, MediaItem item) throws IOException {
        return !AppUtils.isNotDownloaded(store, AppUtils.buildCacheKey("MEDIA", item));
    }
}
