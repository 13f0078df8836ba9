package http;

import app.download.index.DownloadIndexStore;

import java.io.Closeable;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * The server's answer to a web socket upgrade request: the response, its headers and the exchange
 * that carried it, whose streams the socket then reads and writes.
 */
public final class HttpRequest2 implements Closeable {
    public final Response response;
    public final Headers header;
    /** The exchange of the upgrade; null when an interceptor replaced the response. */
    public final DownloadIndexStore exchange;

    /** The upgrade response carried by the exchange. */
    public HttpRequest2(Response response, DownloadIndexStore exchange) {
        this.response = response;
        this.header = response.headers();
        this.exchange = exchange;
    }

    /** Closes the response. */
    @Override
    public final void close() {
        this.response.close();
    }
}
