package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: only the members the program calls. One logged event: its name, its time and its
 * parameters; the event batch (TypedHolder kind 19) keeps a current event and copies of each.
 */
public final class LoggedEvent {
    public final String name;
    public final long timestamp;
    /** The event's parameters; never null. */
    public final Map params;

    public LoggedEvent(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params != null ? new HashMap(params) : new HashMap();
    }

    /** A copy with its own parameter map, so changes to one event don't reach the other. */
    @Override
    public final LoggedEvent clone() {
        return new LoggedEvent(this.name, this.timestamp, this.params);
    }
}
