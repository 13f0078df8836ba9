package app.core;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves.
 *
 * Base of the measurement components (MeasurementComponent, LayoutChangeListener and the
 * CallbackDispatcher's LogDispatcher target). Each holds the measurement context it was made
 * with; its subclasses read that context as host, owner or measurement, so all three fields hold
 * it. checkState checks the context's task executor, as LayoutChangeListener's final override
 * does; subclasses other than LayoutChangeListener may override it.
 */
public abstract class MediaPlayerEngine<T> {
    public final T host;
    public final T owner;
    public final T measurement;

    public MediaPlayerEngine(T context) {
        this.host = context;
        this.owner = context;
        this.measurement = context;
    }

    public void checkState() {
        TaskExecutor taskExecutor = ((MeasurementContext) owner).executor;
        MeasurementContext.ensureInitialized(taskExecutor);
        taskExecutor.checkExecutorState();
    }
}
