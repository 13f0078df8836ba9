package app.events;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * the encoded body of one event, as the event sink writes it and as a parcel carries it.
 */
public class Payload {
    /** The encoded bytes of the event. */
    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }
}
