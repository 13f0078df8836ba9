package remote;

import androidx.media3.common.MediaItem;

/**
 * What the cast timeline knows of one queue item (the shape of media3-cast's CastTimeline.ItemData,
 * a library the program can't have): its duration and default start position in microseconds
 * (-9223372036854775807 when unknown), whether it is live, its media item and content id.
 */
public final class ItemData {
    /** The data of an item nothing is known about yet. */
    public static final ItemData EMPTY = new ItemData(-9223372036854775807L, -9223372036854775807L, false, MediaItem.EMPTY, "UNKNOWN_CONTENT_ID");

    public final long duration;
    public final long startPosition;
    public final boolean isLive;
    public final MediaItem item;
    public final String contentId;

    /** The data of one item, as its fields say. */
    public ItemData(final long duration, final long startPosition, final boolean isLive, final MediaItem item, final String contentId) {
        this.duration = duration;
        this.startPosition = startPosition;
        this.isLive = isLive;
        this.item = item;
        this.contentId = contentId;
    }
}
