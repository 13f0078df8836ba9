package session;

/**
 * Passed along with a media-button command to the task that applies it; it holds only its kind.
 */
public final class ActionConsumer {
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }
}
