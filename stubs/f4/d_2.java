package f4;

import g4.g_2;

/**
 * Stand-in for an internal class of the Google Cast framework (a cast session), which no registry
 * serves: only the members the program calls. None is ever made, since no cast device is found.
 */
public class d_2 {
    /** The session's media client. */
    public final g_2 j;
    /** The receiver the session is connected to. */
    public final Device k;

    public d_2(g_2 client, Device device) {
        this.j = client;
        this.k = device;
    }

    /** The receiver of a session. */
    public static final class Device {
        /** The receiver's name as it shows it to the user. */
        public final String x;

        public Device(String friendlyName) {
            this.x = friendlyName;
        }
    }
}
