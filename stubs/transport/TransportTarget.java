package transport;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Where events go: a backend, a priority and optional extras.
 */
public class TransportTarget {

    /** Upload priorities, lowest first. */
    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }

    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportTarget(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
