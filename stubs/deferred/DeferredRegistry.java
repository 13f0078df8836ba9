package deferred;

import java.util.ArrayList;
import java.util.List;

import heartbeat.HeartBeatCallback;
import heartbeat.HeartBeatController;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves:
 * a component that may arrive later: callbacks registered before it arrives are told when it does,
 * callbacks registered after are told at once.
 */
public final class DeferredRegistry implements HeartBeatController {

    private final List<HeartBeatCallback> waiting = new ArrayList<>();
    private volatile Object component;

    @Override
    public Object get() {
        return this.component;
    }

    public final void register(HeartBeatCallback callback) {
        synchronized (this) {
            if (this.component == null) {
                this.waiting.add(callback);
                return;
            }
        }
        callback.onNativeAvailable(this);
    }

    /** Sets the component and tells the waiting callbacks. */
    public final void provide(Object component) {
        List<HeartBeatCallback> callbacks;
        synchronized (this) {
            this.component = component;
            callbacks = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (HeartBeatCallback callback : callbacks) {
            callback.onNativeAvailable(this);
        }
    }
}
