package app.player.cast;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request that the messenger IPC client (MediaRequestHandler kind 0) sends to the service:
 * its id, what it asks and the completion whose task the caller waits on.
 */
public final class IpcRequest {
    public final int id;
    public final int what;
    public final android.os.Bundle data;
    /** Completed with the service's reply, or failed. */
    public final TaskCompletionSource completion = new TaskCompletionSource();

    /** A request with the given id, kind and data. */
    public IpcRequest(int id, int what, android.os.Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "Request { what=" + this.what + " id=" + this.id + " }";
    }
}
