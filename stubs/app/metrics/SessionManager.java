package app.metrics;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.HashMap;

/**
 * Stand-in for DefaultPlaybackSessionManager of the served media3 as the program's merged metrics
 * code (IndexedRunnable) reads it (its sessions and timeline are private there): the sessions by
 * id, the current one, and the listener told when one finishes.
 */
public class SessionManager {

    public final HashMap<String, SessionDescriptor> sessions = new HashMap<>();
    public Timeline currentTimeline = Timeline.EMPTY;
    public String currentSessionId;
    public MetricsListener listener;

    /** The id of the session of a period (made from its window index). */
    public final synchronized String getSessionId(Timeline timeline, Object mediaPeriodId) {
        String id = "session-" + System.identityHashCode(mediaPeriodId);
        if (!this.sessions.containsKey(id)) {
            this.sessions.put(id, new SessionDescriptor(id, 0));
        }
        return id;
    }

    /** Ends the current session. */
    public final void finishSession(SessionDescriptor descriptor) {
        if (descriptor.sessionId.equals(this.currentSessionId)) {
            this.currentSessionId = null;
        }
    }

    /** Makes the session of an event's window current, creating it when there is none. */
    public final synchronized void updateCurrentSession(AnalyticsListener.EventTime eventTime) {
        for (SessionDescriptor descriptor : this.sessions.values()) {
            if (descriptor.windowIndex == eventTime.windowIndex) {
                this.currentSessionId = descriptor.sessionId;
                descriptor.created = true;
                return;
            }
        }
        String id = "session-" + eventTime.windowIndex + "-" + eventTime.realtimeMs;
        SessionDescriptor created = new SessionDescriptor(id, eventTime.windowIndex);
        created.created = true;
        this.sessions.put(id, created);
        this.currentSessionId = id;
    }

    /** Updates the sessions for an event. */
    public final void updateSessions(AnalyticsListener.EventTime eventTime) {
        updateCurrentSession(eventTime);
    }
}
