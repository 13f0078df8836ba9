package app.events;

import java.util.HashSet;

/**
 * Stand-in for an internal class of the Firebase analytics connector, which no registry serves:
 * the event names a listener asked for, and the receiver they are passed to.
 */
public final class EventFilter {

    public final HashSet<String> eventNames = new HashSet<>();

    public final Object receiver;

    public EventFilter(Object receiver) {
        this.receiver = receiver;
    }
}
