package app.dispatch3;

/**
 * Stand-in for the served Play services tasks library's success listener as its package-private
 * completion listener calls it (DispatchRunnable kind 1): takes a task's result.
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
