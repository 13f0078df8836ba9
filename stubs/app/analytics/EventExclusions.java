package app.analytics;

import app.shared.NameSet;

/**
 * Stand-in for an internal class of the analytics connector's implementation in Firebase Analytics
 * (connector.internal), which no registry serves (only the AnalyticsConnector interface is served):
 * the event names that are not passed on to listeners. This build passes every event on, so the set
 * is empty.
 */
public final class EventExclusions {

    public static final NameSet names = new NameSet();

    private EventExclusions() {
    }
}
