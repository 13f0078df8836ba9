package scheduling;

import events.StoredEvent;
import eventstore.EventStore;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * sends the stored events of a store through its sender.
 */
public class FlushTask {

    /** Sends one stored event (attempt number, whether to force). */
    public interface Sender {
        void send(StoredEvent event, int attempt, boolean force);
    }

    public final EventStore store;
    public final Sender sender;

    public FlushTask(EventStore store, Sender sender) {
        this.store = store;
        this.sender = sender;
    }
}
