package cache;

import android.content.Context;

import androidx.media3.datasource.cache.CacheDataSource;

import app.player.MediaHelper;

/**
 * The media cache as the application sees it: the players read their media through its data
 * source factory, and it is released before its files are deleted and when the app ends. It is
 * MediaHelper's shared download cache, reached under these names.
 */
public final class MediaCache {

    private MediaCache() {
    }

    /** The cache-backed data source factory, built once (MediaHelper.getCache). */
    public static CacheDataSource.Factory getDataSourceFactory(Context context) {
        return MediaHelper.getCache(context);
    }

    /** Releases the cache and drops the shared instances; the next use rebuilds them. */
    public static void release() {
        MediaHelper.releaseAll();
    }
}
