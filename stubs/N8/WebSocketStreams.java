package N8;

import app.download.index.DownloadIndexStore;

import okhttp3.internal.ws.RealWebSocket;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Stand-in for the web socket streams okhttp 4 makes from a connection (an anonymous
 * RealWebSocket.Streams in okhttp3.internal.connection.RealConnection): the client side of the
 * connection's source and sink; closing them finishes the exchange.
 */
public class WebSocketStreams extends RealWebSocket.Streams {
    public final DownloadIndexStore exchange;

    public WebSocketStreams(BufferedSource source, BufferedSink sink, DownloadIndexStore exchange) {
        super(true, source, sink);
        this.exchange = exchange;
    }

    /** Finishes the exchange's request and response. */
    @Override
    public void close() {
        this.exchange.bodyComplete(true, true, null);
    }
}
