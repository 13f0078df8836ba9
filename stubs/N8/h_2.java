package N8;

import app.download.index.DownloadIndexStore;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okio.AsyncTimeout;

/**
 * Stand-in for okhttp 4's internal call class (okhttp3.internal.connection.RealCall), which the
 * served okhttp 3.14.9 does not have: only the members the merged exchange (DownloadIndexStore
 * kind 1) reads. The client, the call's timeout, whether the web socket streams were taken (D)
 * and whether the call was canceled (I).
 */
public class h_2 {
    public final OkHttpClient t;
    public final AsyncTimeout y = new AsyncTimeout();
    public boolean D;
    public volatile boolean I;

    public h_2(OkHttpClient client) {
        this.t = client;
    }

    /**
     * The exchange finished its request, its response or both; the error, if any, is handed
     * back. The stand-in keeps no exchange state, so it only returns e.
     */
    public IOException j(DownloadIndexStore exchange, boolean requestDone, boolean responseDone, IOException e) {
        return e;
    }
}
