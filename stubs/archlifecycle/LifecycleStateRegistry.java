package archlifecycle;

/**
 * Stand-in for an internal class of an AndroidX lifecycle library merged into the program under
 * this name (no public counterpart among the served libraries): a registry whose pending state
 * changes BackgroundTask kind 9 hands on.
 */
public interface LifecycleStateRegistry {

    /** Hands the state changes that wait to its observers. */
    void dispatchPending();
}
