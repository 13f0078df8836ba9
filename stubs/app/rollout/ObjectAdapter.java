package app.rollout;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: the one adapter
 * that encodes rollout assignments.
 */
public final class ObjectAdapter {

    public static final ObjectAdapter INSTANCE = new ObjectAdapter();

    private ObjectAdapter() {
    }
}
