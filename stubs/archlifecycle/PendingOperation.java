package archlifecycle;

/**
 * Stand-in for an internal class of an AndroidX library merged into the program under this name
 * (no counterpart was found among the served libraries' public classes): an operation that
 * BackgroundTask kind 7 runs once it is posted.
 */
public interface PendingOperation {

    /** Runs the operation. */
    void execute();
}
