package scheduling;

import eventstore.EventStore;

/**
 * Stands in for Uploader of the served data transport runtime (scheduling.jobscheduling) as its
 * store work uses it: the class is public there, but the event store and clock fields the program's
 * merged code reads are private: work on an event store, with the store's clock.
 */
public class StoreTask {

    public final EventStore store;
    public final EventStore eventStore;
    public final EventStore.Clock clock;

    public StoreTask(EventStore store) {
        this.store = store;
        this.eventStore = store;
        this.clock = store.clock;
    }
}
