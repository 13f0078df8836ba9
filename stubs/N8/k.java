package N8;

import java.io.IOException;
import java.net.Socket;

import okhttp3.OkHttpClient;
import okhttp3.Route;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Stand-in for okhttp 4's internal connection (okhttp3.internal.connection.RealConnection),
 * whose fields the served okhttp 3.14.9 keeps private: only the members the merged exchange
 * (DownloadIndexStore kind 1) reads. Its socket (d), source (h) and sink (i), its route (b), its
 * HTTP/2 connection (g, null for HTTP/1), whether it takes no new exchanges (j_2), and its route
 * failure (l), success (m) and refused-stream (n) counts.
 */
public class k {
    public final Route b;
    public Socket d;
    public Object g;
    public BufferedSource h;
    public BufferedSink i;
    public boolean j_2;
    public int l;
    public int m;
    public int n;

    public k(Route route) {
        this.b = route;
    }

    /** Takes no new exchanges on this connection. */
    public synchronized void k() {
        this.j_2 = true;
    }

    /** Records a failed connection to route; the stand-in keeps no route database. */
    public static void d(OkHttpClient client, Route route, IOException e) {
    }
}
