package scheduling;

import eventstore.EventStore;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * work on an event store, with the store's clock.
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
