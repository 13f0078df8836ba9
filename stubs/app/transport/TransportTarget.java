package app.transport;

/**
 * Stand-in for an internal class of the Google data transport runtime, which no registry serves:
 * the backend a batch of events goes to, with its extras.
 */
public final class TransportTarget {

    public final String backendName;
    public final byte[] extras;

    public TransportTarget(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }
}
