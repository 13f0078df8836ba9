package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. Takes the measurement events and user properties that the session components log: each
 * event is kept (name, origin, time and parameters) and written to the measurement log. A failed
 * trigger URI registration is retried by registerTriggers().
 */
public final class TriggerManager extends MeasurementComponent {

    /** The events logged so far, oldest first; each bundle holds the parameters and "_o", "_n", "_t". */
    public final List<Bundle> events = new ArrayList<>();

    /** The user properties set so far, by name. */
    public final Map<String, Object> userProperties = new HashMap<>();

    /** True while a trigger URI registration waits for a retry. */
    public boolean retryPending;

    public TriggerManager(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    private MeasurementContext context() {
        return (MeasurementContext) this.host;
    }

    public final void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params, true, true, context().clock.currentTimeMillis());
    }

    public final void logEventWithBundle(long time, Bundle params, String origin, String name) {
        logEvent(origin, name, params, true, true, time);
    }

    /** Keeps the event and logs it. */
    public final synchronized void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkName, long time) {
        Bundle event = params != null ? new Bundle(params) : new Bundle();
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putLong("_t", time);
        this.events.add(event);
        context().logger.debug.logTwo(name, origin, "Logging event, name, origin");
    }

    /** Sets a user property (for example the session id "_sid") and logs it. */
    public final synchronized void logSessionEvent(long time, Object value, String origin, String name) {
        this.userProperties.put(name, value);
        context().logger.debug.logTwo(name, value, "Setting user property, name, value");
    }

    /** Retries the pending trigger URI registration. */
    public final void registerTriggers() {
        this.retryPending = false;
        context().logger.debug.log("Registering trigger URIs");
    }
}
