package app.media;

/**
 * A deferred piece of work: the action to run, run directly or through {@link #execute()}.
 */
public final class PendingAction {
    public final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    /**
     * Runs the action.
     */
    public final void execute() {
        this.action.run();
    }
}
