package app.core;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. One event passed to the measurement service; tells whether it comes from the app itself.
 */
public final class ServiceEvent {

    public final boolean fromApp;

    public ServiceEvent(boolean fromApp) {
        this.fromApp = fromApp;
    }
}
