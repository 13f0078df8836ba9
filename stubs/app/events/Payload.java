package app.events;

/**
 * Stand-in for an internal class of a library merged into the program under this name (no
 * counterpart was found in the served data transport runtime nor in the other served jars): the
 * encoded body of one event, as the event sink writes it and as a parcel carries it.
 */
public class Payload {
    /** The encoded bytes of the event. */
    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }
}
