package app.core;

import app.concurrent.PriorityRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * An executor that hands each task to the executor service it wraps; the kind tells the users of
 * the wrapper apart. Kind 2, the event transport's single worker, wraps each task so that a task
 * that throws is logged and the worker thread goes on.
 */
public final class ExecutorWrapper implements Executor {

    public final int kind;

    public final ExecutorService delegate;

    public ExecutorWrapper(int kind, ExecutorService delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        this.delegate.execute(this.kind == 2 ? new PriorityRunnable(task, 1) : task);
    }

    /** Stops the wrapped service once the queued tasks end. */
    public final void shutdown() {
        this.delegate.shutdown();
    }
}
