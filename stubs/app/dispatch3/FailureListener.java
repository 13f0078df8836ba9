package app.dispatch3;

/**
 * Stand-in for the served Play services tasks library's failure listener as its package-private
 * completion listener calls it (DispatchRunnable kind 0): takes the exception a task failed with.
 */
public interface FailureListener {
    void setException(Exception exception);
}
