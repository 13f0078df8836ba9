package app.heartbeat;

import java.util.concurrent.Callable;

/**
 * Stand-in for an internal class of Firebase (heartbeat), which the served library does not expose under this name: the client's
 * work on its executor. Mode 0 takes the stored days and returns them comma-separated ("" when
 * none); mode 1 records today.
 */
public final class HeartBeatTask implements Callable<Object> {

    public final HeartBeatClient client;

    public final int mode;

    public HeartBeatTask(HeartBeatClient client, int mode) {
        this.client = client;
        this.mode = mode;
    }

    @Override
    public Object call() {
        if (this.mode == 0) {
            return String.join(",", this.client.storage.takeHeartBeats());
        }
        this.client.storage.storeHeartBeat(System.currentTimeMillis());
        return null;
    }
}
