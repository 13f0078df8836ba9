package app.messenger;

import app.dispatch3.DispatchRunnable;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for an internal class of the cloud messaging library, which the served library does not expose under this name: only
 * the members the program calls. Kind 0 (the only kind) hands the queued requests of a connected
 * client over to the waiting list, each with a 30-second timeout (DispatchRunnable kind 13).
 */
public final class MessengerTask implements Runnable {
    public final MessengerClient client;
    public final int kind;

    public MessengerTask(MessengerClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MessengerClient client = this.client;
        synchronized (client) {
            if (client.state != 2) {
                return;
            }
            MessengerRequest request;
            while ((request = client.queue.poll()) != null) {
                client.requests.put(request.id, request);
                client.config.executor.schedule(new DispatchRunnable(13, request, client), 30L, TimeUnit.SECONDS);
            }
        }
    }
}
