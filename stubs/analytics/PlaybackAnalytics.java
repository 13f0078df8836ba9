package analytics;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import tracking.PeriodQueueTracker;

/**
 * Stand-in for DefaultAnalyticsCollector of the served media3 as the program's merged code
 * (TaskRunnable kinds 6 to 8) uses it: the collector keeps its player and media period queue
 * tracker private there. Load and DRM events are handed to the served collector.
 */
public class PlaybackAnalytics {

    /** The served collector the events go to. */
    public final DefaultAnalyticsCollector collector;
    /** The player whose media periods are tracked. */
    public Player player;
    /** The queue of media periods the player holds. */
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();

    public PlaybackAnalytics(DefaultAnalyticsCollector collector) {
        this.collector = collector;
    }

    /** A downstream format change of a media period's loads. */
    public final void onMediaLoadData(Integer windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        this.collector.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData);
    }

    /** An error of a media period's DRM session manager. */
    public final void onSessionError(Integer windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        this.collector.onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
    }
}
