package eventstore;

import transport.EventRecord;
import transport.TransportTarget;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. A stored event with its row id and destination.
 */
public final class PersistedEvent {

    public final long id;
    public final TransportTarget destination;
    public final EventRecord event;

    public PersistedEvent(long id, TransportTarget destination, EventRecord event) {
        this.id = id;
        this.destination = destination;
        this.event = event;
    }
}
