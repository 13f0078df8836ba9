package app.work;

import app.media.PendingAction;

/**
 * The work that moves a worker into the foreground ("setForegroundAsync"): IndexedRunnable
 * (kind 0) hands it to the executor through TaskRunnable, whose kind 0 runs it as a
 * {@link PendingAction} and then completes the future.
 */
public final class ForegroundSpec extends PendingAction {

    public ForegroundSpec(Runnable action) {
        super(action);
    }
}
