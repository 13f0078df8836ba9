package app.analytics;

import app.shared.NameSet;

/**
 * Stand-in for an internal class of the Firebase analytics connector, which no registry serves:
 * the event names that are not passed on to listeners. This build passes every event on, so the
 * set is empty.
 */
public final class EventExclusions {

    public static final NameSet names = new NameSet();

    private EventExclusions() {
    }
}
