package app.media;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;

/**
 * The players' builder (kind 28): besides app.playlist.PlaylistBuilder's title, description and
 * item, it builds the queue of progressive sources for the voice cards the offline player plays.
 */
public class PlaylistBuilder extends app.playlist.PlaylistBuilder {

    public PlaylistBuilder(int kind) {
        super(kind);
    }

    /**
     * One progressive source per card of the list, read through the cache (cacheFactory), which
     * falls back to the network; dataSourceFactory serves when no cache factory is given.
     */
    public ArrayList<MediaSource> build(CacheDataSource.Factory cacheFactory, CacheDataSource.Factory dataSourceFactory, ArrayList playlists) {
        ArrayList<MediaSource> mediaSources = new ArrayList<>();
        CacheDataSource.Factory factory = cacheFactory != null ? cacheFactory : dataSourceFactory;
        for (Object item : playlists) {
            Playlist playlist = (Playlist) item;
            ProgressiveMediaSource.Factory sourceFactory = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory());
            mediaSources.add(sourceFactory.createMediaSource(buildMediaItem(null, playlist)));
        }
        return mediaSources;
    }
}
