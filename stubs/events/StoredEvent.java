package events;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * one event as it is kept in the store: its row id, the backend it goes to and its payload.
 */
public final class StoredEvent {

    public final long id;
    public final String transportName;
    public final byte[] payload;

    public StoredEvent(long id, String transportName, byte[] payload) {
        this.id = id;
        this.transportName = transportName;
        this.payload = payload;
    }
}
