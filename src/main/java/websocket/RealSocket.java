package websocket;

import app.download.index.DownloadIndexStore;

import http.HttpRequest2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayDeque;

import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;

import okio.ByteString;

/**
 * A client web socket as its upgrade callback (ServiceHost) drives it: it checks the server's
 * upgrade answer against the key it sent, keeps the extensions the server agreed to and the
 * frames still waiting to be sent, and hands the streams, the reading and the failures to the
 * okhttp web socket it wraps.
 */
public final class RealSocket {
    /** The GUID that RFC 6455 appends to the key to make the accept value. */
    public static final String ACCEPT_MAGIC = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public final RealWebSocket socket;
    /** The Sec-WebSocket-Key the upgrade request carried. */
    public final String key;
    /** The extensions the server agreed to; null until its answer is read. */
    public ExtensionConfig extensions;
    /** The frames waiting to be sent. */
    public final ArrayDeque<Object> pendingQueue = new ArrayDeque<>();

    /** Drives the okhttp web socket that sent the given key. */
    public RealSocket(RealWebSocket socket, String key) {
        this.socket = socket;
        this.key = key;
    }

    /**
     * Checks the upgrade answer: 101 Switching Protocols, "Connection: Upgrade", "Upgrade:
     * websocket" and the accept value of the key; throws ProtocolException otherwise.
     */
    public final void attach(HttpRequest2 upgrade, DownloadIndexStore exchange) throws IOException {
        Response response = upgrade.response;
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code() + " " + response.message() + "'");
        }
        String connection = response.header("Connection");
        if (!"Upgrade".equalsIgnoreCase(connection)) {
            throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + connection + "'");
        }
        String upgradeHeader = response.header("Upgrade");
        if (!"websocket".equalsIgnoreCase(upgradeHeader)) {
            throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgradeHeader + "'");
        }
        String accept = response.header("Sec-WebSocket-Accept");
        String acceptExpected = ByteString.encodeUtf8(this.key + ACCEPT_MAGIC).sha1().base64();
        if (!acceptExpected.equals(accept)) {
            throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + acceptExpected + "' but was '" + accept + "'");
        }
        if (exchange == null) {
            throw new ProtocolException("Web Socket exchange missing: bad interceptor?");
        }
    }

    /** Fails the socket with the error. */
    public final void fail(Exception e) {
        this.socket.failWebSocket(e, null);
    }

    /** Starts closing the socket with the code and reason. */
    public final boolean close(int code, String reason) {
        return this.socket.close(code, reason);
    }

    /** Sets up the reader and writer on the exchange's streams, under the reader's name. */
    public final void startReader(String name, RealWebSocket.Streams streams) throws IOException {
        this.socket.initReaderAndWriter(name, streams);
    }

    /** Reads frames until the socket closes. */
    public final void loopReader() throws IOException {
        this.socket.loopReader();
    }
}
