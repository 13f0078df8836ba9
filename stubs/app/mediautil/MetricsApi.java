package app.mediautil;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

/** The platform's playback metrics calls the merged metrics code makes (android.media.metrics, API 31). */
public final class MetricsApi {

    private MetricsApi() {
    }

    /** Sets the DRM type of a playback's metrics. */
    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static PlaybackStateEvent.Builder newStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
