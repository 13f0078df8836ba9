package app.messenger;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for an internal class of the cloud messaging library, which the served library does not expose under this name: only
 * the members the program calls. One request to the messaging service, known by its id; its
 * outcome completes result.
 */
public final class MessengerRequest {
    public final int id;
    public final TaskCompletionSource<Object> result = new TaskCompletionSource<>();

    public MessengerRequest(int id) {
        this.id = id;
    }

    /** Completes the request with the failure. */
    public final void fail(Exception error) {
        this.result.trySetException(error);
    }
}
