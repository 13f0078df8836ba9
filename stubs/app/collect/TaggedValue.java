package app.collect;

/**
 * Stand-in for MediaMetricsListener.PendingFormatUpdate of the served media3, which is private
 * there (IndexedRunnable): a format waiting to be reported, the reason of the change, and the
 * playback session it belongs to.
 */
public final class TaggedValue {

    public final Object value;
    public final int code;
    public final String sessionId;

    public TaggedValue(Object value, int code, String sessionId, int unused) {
        this.value = value;
        this.code = code;
        this.sessionId = sessionId;
    }
}
