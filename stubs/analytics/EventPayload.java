package analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Stand-in for the served media3 DefaultAnalyticsCollector's private event lambdas, under the
 * name the program's merged code builds them by: the kind picks the AnalyticsListener call (15
 * DRM session released, 25 player released), made with the event time it is sent at.
 */
public class EventPayload implements ListenerSet.Event<AnalyticsListener> {

    public final int kind;
    /** The event time the event is sent at. */
    public AnalyticsListener.EventTime eventTime;

    public EventPayload(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        switch (this.kind) {
            case 15:
                listener.onDrmSessionReleased(this.eventTime);
                return;
            default:
                listener.onPlayerReleased(this.eventTime);
                return;
        }
    }
}
