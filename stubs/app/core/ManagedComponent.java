package app.core;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves.
 *
 * A measurement component whose one-time setup answer comes from isSessionActive(): a false
 * answer marks it initialized (see MeasurementComponent.initialize). Its work must run on the
 * context's task executor, which checkThread() checks.
 */
public abstract class ManagedComponent extends MeasurementComponent {

    public ManagedComponent(MeasurementContext context) {
        super(context);
    }

    /** The subclass's setup answer; SessionController returns false. */
    public abstract boolean isSessionActive();

    @Override
    public final boolean onInitialize() {
        return isSessionActive();
    }

    /** Throws unless the caller runs on the context's task executor. */
    public final void checkThread() {
        ((MeasurementContext) this.host).executor.checkThread();
    }

    /** Throws unless the component is initialized. */
    public final void checkReady() {
        checkInitialized();
    }
}
