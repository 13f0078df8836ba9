/*
 * Forwards analytics events to an action holder in one of two ways, chosen by kind. Kind 0 passes
 * on only events whose name is in a filter's set, renamed through the name mapping when a mapping
 * exists, as an "events" bundle with action 2. Any other kind passes on events that have an origin
 * and are not in the exclusion set, sending their name, timestamp and parameters as action 3.
 */
package app.analytics;

import app.shared.NameSet;

import app.core.EventNames;
import app.core.OnEventListener;

import app.cast.ActionHolder;
import app.dispatch2.CallbackDispatcher;

import android.os.Bundle;

import java.util.HashSet;

import app.events.EventFilter;

public final class AnalyticsEventLogger implements OnEventListener {
    public final int kind;
    public final Object payload;

    public AnalyticsEventLogger(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                EventFilter filter = (EventFilter) payload;
                HashSet hashSet = (HashSet) filter.eventNames;
                if (hashSet.contains(name)) {
                    Bundle eventBundle = new Bundle();
                    NameSet excluded = EventExclusions.names;
                    String mapped = EventNames.translate(name, EventNames.fromNames, EventNames.toNames);
                    // When translate returns null, the original event name is kept.
                    if (mapped != null) {
                        name = mapped;
                    }
                    eventBundle.putString("events", name);
                    ((ActionHolder) filter.receiver).dispatch(2, eventBundle);
                    return;
                }
                return;
            default:
                // In this kind, events with a null origin are dropped, as are events whose names
                // are excluded.
                if (origin != null) {
                    NameSet excludedNames = EventExclusions.names;
                    if (!excludedNames.contains(name)) {
                        Bundle logBundle = new Bundle();
                        logBundle.putString("name", name);
                        logBundle.putLong("timestampInMillis", timestamp);
                        // The caller's parameter bundle is nested whole under "params" instead of
                        // being copied key by key.
                        logBundle.putBundle("params", bundle);
                        ((ActionHolder) ((CallbackDispatcher) payload).target).dispatch(3, logBundle);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
