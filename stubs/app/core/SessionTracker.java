package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement) and of the Google
 * Cast SDK, which no registry serves: only the members the program calls. In measurement it is
 * the session tracker whose session checks run on the worker thread with a main-thread handler;
 * in Cast it is the session listener made for a cast state, its options and the app id.
 */
public class SessionTracker {

    /** The measurement context the tracker belongs to. */
    public final Object measurement;

    /** The cast role: the cast state, its options and the receiver app id. */
    public final Object castState;
    public final Object options;
    public final String applicationId;

    /** The main-thread handler, made on first use. */
    public Handler handler;

    public SessionTracker(MeasurementContext measurement) {
        this.measurement = measurement;
        this.castState = null;
        this.options = null;
        this.applicationId = null;
    }

    public SessionTracker(Object castState, Object options, String applicationId) {
        this.measurement = null;
        this.castState = castState;
        this.options = options;
        this.applicationId = applicationId;
    }

    /** Checks that pending session work runs on the measurement worker thread. */
    public final void flushPending() {
        ((MeasurementContext) this.measurement).executor.checkThread();
    }

    /** Makes the main-thread handler when there is none yet. */
    public final void ensureHandler() {
        synchronized (this) {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
        }
    }
}
