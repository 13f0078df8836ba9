package app.messenger;

import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for an internal class of the cloud messaging library, which the served library does not expose under this name: only
 * the members the program calls. A connection to the messaging service: requests wait in queue
 * until it is connected (state 2), then in requests until they are answered or time out.
 * States: 0 idle, 1 connecting, 2 connected, 3 disconnecting, 4 failed.
 */
public final class MessengerClient {

    /** What the connection shares with its owner: the executor its tasks and timeouts run on. */
    public static final class Config {
        public final ScheduledExecutorService executor;

        public Config(ScheduledExecutorService executor) {
            this.executor = executor;
        }
    }

    public final Config config;
    public int state;
    /** The service wrapper once connected. */
    public Object service;
    public final ArrayDeque<MessengerRequest> queue = new ArrayDeque<>();
    public final SparseArray<MessengerRequest> requests = new SparseArray<>();

    public MessengerClient(Config config) {
        this.config = config;
    }

    /** Fails every queued and waiting request with message and marks the connection failed. */
    public final synchronized void fail(String message) {
        this.state = 4;
        Exception error = new Exception(message);
        MessengerRequest request;
        while ((request = this.queue.poll()) != null) {
            request.fail(error);
        }
        for (int i = 0; i < this.requests.size(); i++) {
            this.requests.valueAt(i).fail(error);
        }
        this.requests.clear();
    }

    /** Starts disconnecting once a connected client has nothing queued or waiting. */
    public final synchronized void cleanup() {
        if (this.state == 2 && this.queue.isEmpty() && this.requests.size() == 0) {
            this.state = 3;
            this.service = null;
        }
    }
}
