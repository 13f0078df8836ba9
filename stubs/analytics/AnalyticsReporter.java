package analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Stand-in for the served media3 DefaultAnalyticsCollector as DispatchTask kinds 6 and 14 use it
 * (its listener set and event time snapshot are private or protected there): reports an event to
 * every analytics listener at the current event time.
 */
public class AnalyticsReporter {

    /** The analytics listeners. */
    public final ListenerSet<AnalyticsListener> listeners;
    /** The event time of the player's current media period, as last updated. */
    public AnalyticsListener.EventTime currentEventTime;

    public AnalyticsReporter(ListenerSet<AnalyticsListener> listeners) {
        this.listeners = listeners;
    }

    /** The event time of the current media period. */
    public final AnalyticsListener.EventTime snapshot() {
        return this.currentEventTime;
    }

    /** Sends an event (its AnalyticsListener event flag and what it calls) to every listener. */
    public final void report(AnalyticsListener.EventTime eventTime, int eventFlag, EventPayload payload) {
        payload.eventTime = eventTime;
        this.listeners.sendEvent(eventFlag, payload);
    }
}
