package app.dispatch3;

import java.util.concurrent.Executor;

/**
 * Stand-in for the served Play services TaskExecutors' immediate executor, which is package-private
 * there (DispatchRunnable kind 2): runs each task at once on the calling thread.
 */
public final class TaskExecutors {

    private TaskExecutors() {
    }

    /** Runs a task on the calling thread. */
    public static final Executor executor = Runnable::run;
}
