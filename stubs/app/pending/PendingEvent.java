package app.pending;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * an event waiting to be written, with its id and its body (an app.events.Payload).
 */
public class PendingEvent {
    public final int id;
    public final Object payload;

    public PendingEvent(int id, Object payload) {
        this.id = id;
        this.payload = payload;
    }
}
