package state;

/**
 * Process-wide screen state: whether a member list screen has been created in this run.
 */
public final class AppState {
    public static AppState instance;

    /** Set once a member album or bookmark list screen is created. */
    public static boolean active;

    /** Returns the single instance, created on first use. */
    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
