package app.gestures;

/**
 * Tap state fed by TouchListener: the time of the last release and whether a first tap is armed,
 * so a second release within 300 ms can be told from a single one.
 */
public final class TapDetector {
    /** Time of the last release, in milliseconds since the epoch. */
    public long lastTapMillis;
    /** Whether a first tap has been seen and the window for a second one is open. */
    public boolean armed;

    /** Forgets the last tap. */
    public final void reset() {
        this.lastTapMillis = 0L;
        this.armed = false;
    }
}
