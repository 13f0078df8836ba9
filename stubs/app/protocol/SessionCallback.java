package app.protocol;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. The handler a SessionHolder registers on the served
 * {@link Deferred} to learn when Firebase Analytics becomes available; it keeps the holder whose
 * breadcrumb source and event logger it would replace.
 */
public final class SessionCallback implements Deferred.DeferredHandler {
    public final SessionHolder holder;

    public SessionCallback(SessionHolder holder) {
        this.holder = holder;
    }

    /**
     * Told that the analytics connector is available. Firebase Analytics is not served, so the
     * holder keeps its disabled breadcrumb source and its logger.
     */
    @Override
    public void handle(Provider provider) {
    }
}
