package app.core;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. The time (elapsed realtime, ms) of the last engagement timer run.
 */
public final class TimerState {

    public long lastUpdate;

    public final void update(long elapsedRealtime) {
        this.lastUpdate = elapsedRealtime;
    }
}
