package playback;

import analytics.PlaybackAnalytics;

/**
 * Stand-in for the served media3 player's private analytics collector field as the program's
 * merged code (TaskRunnable kinds 6 to 8) reads it.
 */
public class QueueCallbacks {

    public final PlaybackAnalytics analytics;

    public QueueCallbacks(PlaybackAnalytics analytics) {
        this.analytics = analytics;
    }
}
