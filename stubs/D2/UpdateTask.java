package D2;

import app.core.ServiceClient;
import app.core.ServiceEvent;

import K4.StatusUpdate;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: the task that hands a stored row's new upload status to the measurement service. The
 * service runs in-process here and keeps no rows of its own, so the task keeps the status it
 * was given.
 */
public final class UpdateTask implements Runnable {

    public final ServiceClient client;
    public final ServiceEvent event;
    public final StatusUpdate update;
    public final int kind;

    /** The status last handed to the service by a run of this task; null before it runs. */
    public StatusUpdate delivered;

    public UpdateTask(ServiceClient client, ServiceEvent event, StatusUpdate update, int kind) {
        this.client = client;
        this.event = event;
        this.update = update;
        this.kind = kind;
    }

    /** Hands the status to the service. */
    @Override
    public void run() {
        this.delivered = this.update;
    }
}
