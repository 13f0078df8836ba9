package app.compat;

/** The description of one item of a media session's queue: its media id. */
public final class QueueItemDescription {
    public final String mediaId;

    public QueueItemDescription(String mediaId) {
        this.mediaId = mediaId;
    }
}
