package app.core;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves.
 *
 * The session part of measurement that the upload timer (CallbackDispatcher kind 8) works on:
 * its session checks run on the measurement worker, with a main-thread handler made on demand.
 */
public abstract class SessionTracker extends ManagedComponent {

    /** The measurement context the tracker belongs to. */
    public final Object measurement;

    public SessionTracker(MeasurementContext context) {
        super(context);
        this.measurement = context;
    }

    /** Checks that the session work runs on the measurement worker thread. */
    public final void flushPending() {
        checkThread();
    }

    /** Makes the main-thread handler when there is none yet. */
    public abstract void ensureHandler();
}
