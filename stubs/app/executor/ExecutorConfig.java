package app.executor;

/**
 * Stand-in for GlideExecutor.DefaultThreadFactory of the served Glide, which is private there, as
 * its thread body (DispatchRunnable kind 11) reads it: whether network access on its threads is to
 * kill the process, and the handler of uncaught throwables.
 */
public class ExecutorConfig {

    public final boolean strictMode;
    /** Handles throwables a task throws (Glide's UncaughtThrowableStrategy). */
    public final Object owner;

    public ExecutorConfig(boolean strictMode, Object owner) {
        this.strictMode = strictMode;
        this.owner = owner;
    }
}
