package state;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves.
 *
 * Holds the pending pause dispatch of a measurement SessionController (made with kind 2, its only
 * kind): owner is the controller, task the DeferredDispatch posted on the controller's handler,
 * or null when none is queued. LifecycleTask removes a queued task on resume and stores the new
 * one on pause.
 */
public final class StateHolder {
    public final int kind;
    public final Object owner;
    public Object task;

    public StateHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
