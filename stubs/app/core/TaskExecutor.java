package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. The measurement worker: one thread that runs the measurement components' work in order.
 * The components check with checkThread() that they run on it.
 */
public final class TaskExecutor {

    private volatile Thread workerThread;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        workerThread = thread;
        return thread;
    });

    /** Queues a task on the worker thread. */
    public final void post(Runnable task) {
        this.executor.execute(task);
    }

    /** True when the caller runs on the worker thread. */
    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    /** Throws unless the caller runs on the worker thread. */
    public final void checkThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Throws when the worker has been shut down or the caller is not on it. */
    public final void checkExecutorState() {
        if (this.executor.isShutdown()) {
            throw new IllegalStateException("Worker is shut down");
        }
        checkThread();
    }
}
