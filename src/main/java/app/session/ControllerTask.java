package app.session;

/** A task run for one connected controller (as media3 session's per-controller task). */
public interface ControllerTask {

    void removeQueueItem(ControllerHandle controllerHandle);
}
