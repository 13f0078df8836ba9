package activityext;

/**
 * Stand-in for ComponentActivity's ReportFullyDrawnExecutor of the served androidx.activity, which
 * is private there: holds a runnable waiting for the next draw; BackgroundTask kind 22 runs it once.
 */
public final class RunnableHolder {

    /** The runnable waiting to run; null when none waits. */
    public Runnable pending;
}
