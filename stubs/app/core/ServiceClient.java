package app.core;

import android.content.Context;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves, with the members of Play services' client base it uses (BaseGmsClient of the served
 * basement, which is abstract and needs a bound service): only the members the program calls. The
 * client of a bound service: its context and connected service. The measurement service runs
 * in-process here, so a task for it runs at once on the caller (the measurement worker).
 */
public class ServiceClient {

    public final Context context;

    /** The measurement context of the measurement client; null for other clients. */
    public final MeasurementContext measurement;

    /** The connected service, or null while none is bound. */
    public Object service;

    public ServiceClient(Context context) {
        this.context = context;
        this.measurement = null;
    }

    public ServiceClient(MeasurementContext measurement) {
        this.context = measurement.getContext();
        this.measurement = measurement;
    }

    /** The connected service, or null while none is bound. */
    public Object getService() {
        return this.service;
    }

    /** Throws unless the caller runs on the measurement worker thread. */
    public final void checkOnWorkerThread() {
        this.measurement.getTaskExecutor().checkThread();
    }

    /** Throws unless measurement is set up: every component made with its context initialized. */
    public final void checkInitialized() {
        if (!this.measurement.isAvailable()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** An event for the service; fromApp tells whether it comes from the app itself. */
    public final ServiceEvent buildEvent(boolean fromApp) {
        return new ServiceEvent(fromApp);
    }

    /** Runs the task against the service, which is in-process here. */
    public final void runOnService(Runnable task) {
        task.run();
    }
}
