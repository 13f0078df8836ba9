package castclient;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for RemoteMediaClient of the Google Cast SDK, which no registry serves: the client of the
 * media session on a cast receiver, as BackgroundTask kind 2 (a jump in the cast queue) uses it. No
 * cast device is ever found here, so the client is never connected and its requests fail.
 */
public final class RemoteClient {

    /** The cast player whose remote client this is. */
    public final Object player;

    public RemoteClient(Object player) {
        this.player = player;
    }

    /** The remote client of the cast player. */
    public static RemoteClient of(Object castPlayer) {
        return new RemoteClient(castPlayer);
    }

    /** Whether a receiver is connected: never, as no cast device is found. */
    public boolean isConnected() {
        return false;
    }

    /** A request already failed with the "not connected" status (2100), as the SDK answers one. */
    public static BasePendingResult failedResult() {
        QueueRequest request = new QueueRequest(null, new long[0], 0);
        request.setResult(request.createFailedResult(new Status(2100)));
        return request;
    }

    /** Sends the request to the receiver; with none connected it fails at once. */
    public static void enqueue(QueueRequest request) {
        request.setResult(request.createFailedResult(new Status(2100)));
    }

    /** A result that is only a status. */
    public static final class StatusResult implements Result {

        public final Status status;

        public StatusResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return this.status;
        }
    }
}
