package N8;

import app.download.index.DownloadIndexStore;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okio.AsyncTimeout;

/**
 * Stand-in for okhttp 4's internal call class (okhttp3.internal.connection.RealCall), which the
 * served okhttp 3.14.9 does not have: only the members the merged exchange (DownloadIndexStore
 * kind 1) reads. The client, the call's timeout, whether the web socket streams were taken
 * (timeoutEarlyExit) and whether the call was canceled.
 */
public class RealCall {
    public final OkHttpClient client;
    public final AsyncTimeout timeout = new AsyncTimeout();
    public boolean timeoutEarlyExit;
    public volatile boolean canceled;

    public RealCall(OkHttpClient client) {
        this.client = client;
    }

    /**
     * The exchange finished its request, its response or both; the error, if any, is handed
     * back. The stand-in keeps no exchange state, so it only returns e.
     */
    public IOException messageDone(DownloadIndexStore exchange, boolean requestDone, boolean responseDone, IOException e) {
        return e;
    }
}
