package app.playlist;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.Playlist;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds what the players need from a voice card (Playlist): the player's title from the album
 * list, the description the play log records, and the playable item (the stored download when
 * the card's file was downloaded, else its file URL). The players hold one instance (kind 28).
 */
public class PlaylistBuilder {
    public final int kind;

    public PlaylistBuilder(int kind) {
        this.kind = kind;
    }

    /** The title of the album numbered albumNo among the albums of the list; "" when none is. */
    public static String buildTitle(int albumNo, ArrayList albums) {
        if (albums != null) {
            for (Object item : albums) {
                if (item instanceof Album && ((Album) item).albumNo == albumNo) {
                    Album album = (Album) item;
                    return album.albumTitle != null ? album.albumTitle : album.title != null ? album.title : "";
                }
            }
        }
        return "";
    }

    /** The description the play log records for the card: its description, else its type text. */
    public static String buildDescription(Playlist playlist) {
        if (playlist.description != null && !playlist.description.isEmpty()) {
            return playlist.description;
        }
        return playlist.typeText != null ? playlist.typeText : "";
    }

    /** The key the card's file is cached and downloaded under: its card number. */
    public static String buildCacheKey(Playlist playlist) {
        return String.valueOf(playlist.cardNo);
    }

    /**
     * The playable item of the card: the stored request when the download manager holds a
     * finished download under the card's key, else an item streaming the card's file URL.
     */
    public static MediaItem buildMediaItem(DownloadManager downloadManager, Playlist playlist) {
        String cacheKey = buildCacheKey(playlist);
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.setTitle(playlist.title);
        metadataBuilder.setArtist(playlist.artist);
        if (playlist.imageUrl != null && !playlist.imageUrl.isEmpty()) {
            metadataBuilder.setArtworkUri(Uri.parse(playlist.imageUrl));
        }
        MediaMetadata metadata = metadataBuilder.build();
        if (downloadManager != null) {
            try {
                Download download = downloadManager.getDownloadIndex().getDownload(cacheKey);
                if (download != null && download.state == Download.STATE_COMPLETED) {
                    return download.request.toMediaItem().buildUpon().setMediaMetadata(metadata).build();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(cacheKey).setMediaMetadata(metadata);
        if (playlist.fileUrl != null) {
            builder.setUri(Uri.parse(playlist.fileUrl)).setCustomCacheKey(cacheKey);
        }
        return builder.build();
    }
}
