package app.pending;

/**
 * Stand-in for an internal class of a library merged into the program under this name (no
 * counterpart was found in the served data transport runtime nor in the other served jars): an
 * event waiting to be written, with its id and its body (an app.events.Payload).
 */
public class PendingEvent {
    public final int id;
    public final Object payload;

    public PendingEvent(int id, Object payload) {
        this.id = id;
        this.payload = payload;
    }
}
