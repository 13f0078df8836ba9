package app.rollout;

/**
 * Told of each tracked event by name, with the wall-clock time it happened.
 */
public interface RolloutHandler {

    void onTrackEvent(String name, long currentTimeMillis);
}
