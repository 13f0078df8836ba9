package app.concurrent;

import java.util.concurrent.Executor;

import measurement.MainThreadExecutor;

/**
 * Executors that task callbacks are delivered on.
 */
public final class TaskExecutors {
    /**
     * Runs each command on the main thread (the name the scan flow reads).
     */
    public static final MainThreadExecutor a = new MainThreadExecutor();

    /**
     * Runs each command on the main thread.
     */
    public static final Executor executor = a;

    private TaskExecutors() {
    }
}
