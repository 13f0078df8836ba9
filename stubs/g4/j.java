package g4;

/**
 * Stand-in for an internal class of the Google Cast framework (a request of the remote media
 * client, chosen by kind), which no registry serves: only the members the program calls.
 */
public class j {
    public final g_2 client;
    public final int kind;

    public j(g_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
