package app.scheduling;

import eventstore.EventStore;

/**
 * Stands in for Uploader of the served data transport runtime (scheduling.jobscheduling), which is
 * public there but keeps private the fields the program's merged code reads: only the members the
 * program calls. Uploads the stored events of a backend: eventStore holds the events, clientStore
 * the counts of dropped events (one store serves as both).
 */
public final class EventUploader {
    public final EventStore eventStore;
    public final EventStore clientStore;

    public EventUploader(EventStore store) {
        this.eventStore = store;
        this.clientStore = store;
    }
}
