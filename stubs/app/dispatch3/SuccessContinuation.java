package app.dispatch3;

/**
 * Stand-in for the served Play services tasks library's SuccessContinuation as its package-private
 * continuation runner calls it (DispatchRunnable kind 2): maps a result to the next task.
 */
public interface SuccessContinuation {
    PendingTaskResult then(Object result) throws Exception;
}
