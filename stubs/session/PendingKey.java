package session;

/**
 * Stand-in for the served media3 session's private pending media key state (TaskRunnable kind
 * 14): the handler a delayed key goes to, and the runnable that delivers it while one is pending.
 */
public class PendingKey {

    public final MediaButtonHandler handler;
    /** The delivery of the pending key, or null when none is pending. */
    public Runnable pendingRunnable;

    public PendingKey(MediaButtonHandler handler) {
        this.handler = handler;
    }
}
