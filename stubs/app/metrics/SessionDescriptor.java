package app.metrics;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Stand-in for DefaultPlaybackSessionManager.SessionDescriptor of the served media3, which is
 * private there (IndexedRunnable): one playback session, by id, with the window it plays.
 */
public class SessionDescriptor {

    public final String sessionId;
    public int windowIndex;
    /** Whether the session was reported as created, and whether it auto-advanced. */
    public boolean created;
    public boolean autoAdvanced;

    public SessionDescriptor(String sessionId, int windowIndex) {
        this.sessionId = sessionId;
        this.windowIndex = windowIndex;
    }

    /** Maps the session to a new timeline; false when its window is not in it. */
    public final boolean resolveTimeline(Timeline oldTimeline, Timeline newTimeline) {
        return this.windowIndex < newTimeline.getWindowCount();
    }

    /** Whether the session has ended by the time of an event (its window was left). */
    public final boolean isFinishedAt(AnalyticsListener.EventTime eventTime) {
        return eventTime.windowIndex != this.windowIndex;
    }
}
