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
 * (DownloadIndexStore kind 1) reads. Its socket, source and sink, its route, its HTTP/2
 * connection (null for HTTP/1), whether it takes no new exchanges, and its route failure, success
 * and refused-stream counts.
 */
public class RealConnection {
    public final Route route;
    public Socket socket;
    public Object http2Connection;
    public BufferedSource source;
    public BufferedSink sink;
    public boolean noNewExchanges;
    public int routeFailureCount;
    public int successCount;
    public int refusedStreamCount;

    public RealConnection(Route route) {
        this.route = route;
    }

    /** Takes no new exchanges on this connection. */
    public synchronized void noNewExchanges() {
        this.noNewExchanges = true;
    }

    /** Records a failed connection to route; the stand-in keeps no route database. */
    public static void connectFailed(OkHttpClient client, Route route, IOException e) {
    }
}
