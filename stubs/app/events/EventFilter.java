package app.events;

import java.util.HashSet;

/**
 * Stand-in for an internal class of the analytics connector's implementation in Firebase Analytics
 * (connector.internal), which no registry serves (only the AnalyticsConnector interface is served):
 * the event names a listener asked for, and the receiver they are passed to.
 */
public final class EventFilter {

    public final HashSet<String> eventNames = new HashSet<>();

    public final Object receiver;

    public EventFilter(Object receiver) {
        this.receiver = receiver;
    }
}
