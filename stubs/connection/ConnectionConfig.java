package connection;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. Settings sent with a request to the cast device.
 */
public class ConnectionConfig {

    public final int firstValue;
    public final int secondValue;
    public final int flags;
    public final boolean enabled;

    public ConnectionConfig(int firstValue, int secondValue, int flags, boolean enabled) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flags = flags;
        this.enabled = enabled;
    }
}
