package cast;

/**
 * Stand-in for an internal class of the Google Cast SDK (not served): the session manager's
 * current connection to a receiver, with the receiver's name. With no cast device none is made.
 */
public class CastConnection {
    public final Device device;

    public CastConnection(Device device) {
        this.device = device;
    }

    /** The receiver of a connection. */
    public static class Device {
        /** The name the receiver shows to the user. */
        public final String name;

        public Device(String name) {
            this.name = name;
        }
    }
}
