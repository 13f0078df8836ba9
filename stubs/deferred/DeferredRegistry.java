package deferred;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for OptionalProvider of the served Firebase components, which is package-private there,
 * as Firebase Crashlytics (which no registry serves) is handed it for its native component;
 * register is its whenAvailable: a component that may arrive later: callbacks registered before it
 * arrives are told when it does, callbacks registered after are told at once.
 */
public final class DeferredRegistry implements Provider {

    private final List<Deferred.DeferredHandler> waiting = new ArrayList<>();
    private volatile Object component;

    @Override
    public Object get() {
        return this.component;
    }

    public final void register(Deferred.DeferredHandler callback) {
        synchronized (this) {
            if (this.component == null) {
                this.waiting.add(callback);
                return;
            }
        }
        callback.handle(this);
    }

    /** Sets the component and tells the waiting callbacks. */
    public final void provide(Object component) {
        List<Deferred.DeferredHandler> callbacks;
        synchronized (this) {
            this.component = component;
            callbacks = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Deferred.DeferredHandler callback : callbacks) {
            callback.handle(this);
        }
    }
}
