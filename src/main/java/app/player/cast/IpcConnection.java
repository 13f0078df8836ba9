package app.player.cast;

import java.util.ArrayDeque;

/**
 * A connection of the messenger IPC client (MediaRequestHandler kind 0) to the service: it queues
 * the requests offered to it until it is closed, after which it takes none and the client opens a
 * new connection.
 */
public final class IpcConnection {
    public final MediaRequestHandler client;
    /** The requests waiting to be sent, oldest first. */
    public final ArrayDeque<IpcRequest> pending = new ArrayDeque<>();
    /** Whether the connection is closed. */
    public boolean closed;

    /** A new, open connection of the client. */
    public IpcConnection(MediaRequestHandler client) {
        this.client = client;
    }

    /** Queues the request; false when the connection is closed and takes no more. */
    public final synchronized boolean offer(IpcRequest request) {
        if (this.closed) {
            return false;
        }
        this.pending.add(request);
        return true;
    }

    /** Closes the connection; the requests still waiting fail. */
    public final synchronized void close() {
        this.closed = true;
        while (!this.pending.isEmpty()) {
            this.pending.poll().completion.trySetException(new java.io.IOException("Connection closed"));
        }
    }
}
