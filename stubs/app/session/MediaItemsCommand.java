package app.session;

import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * Stand-in for the served media3 session library's private media items command (IndexedRunnable's
 * default prepareSource kind): the items a controller asks the session to set.
 */
public class MediaItemsCommand {

    public final List<MediaItem> mediaItems;

    public MediaItemsCommand(List<MediaItem> mediaItems) {
        this.mediaItems = mediaItems;
    }
}
