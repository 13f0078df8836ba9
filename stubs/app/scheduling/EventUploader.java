package app.scheduling;

import eventstore.EventStore;

/**
 * Stand-in for an internal class of the data transport library, which the served library does not expose under this name: only
 * the members the program calls. Uploads the stored events of a backend: eventStore holds the
 * events, clientStore the counts of dropped events (one store serves as both).
 */
public final class EventUploader {
    public final EventStore eventStore;
    public final EventStore clientStore;

    public EventUploader(EventStore store) {
        this.eventStore = store;
        this.clientStore = store;
    }
}
