package archlifecycle;

/**
 * Stand-in for an internal class of an AndroidX library merged into the program under this name
 * (no counterpart was found among the served libraries' public classes): holds a position to
 * restore, which BackgroundTask kind 8 clears (-1 is none).
 */
public final class PositionHolder {

    /** The position to restore; -1 when there is none. */
    public int pendingPosition = -1;
}
