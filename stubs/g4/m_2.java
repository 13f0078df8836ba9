package g4;

/**
 * Stand-in for an internal class of the Google Cast framework (a request of the remote media
 * client that sets the receiver's active tracks), which no registry serves: only the members the
 * program calls.
 */
public class m_2 {
    public final g_2 client;
    public final long[] trackIds;
    public final int kind;

    public m_2(g_2 client, long[] trackIds, int kind) {
        this.client = client;
        this.trackIds = trackIds;
        this.kind = kind;
    }
}
