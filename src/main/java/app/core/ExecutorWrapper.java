package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * An executor that hands each task to the executor service it wraps; the kind tells the users of
 * the wrapper apart.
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
        this.delegate.execute(task);
    }

    /** Stops the wrapped service once the queued tasks end. */
    public final void shutdown() {
        this.delegate.shutdown();
    }
}
