package app.protocol;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. The callback a SessionHolder registers to learn when Firebase
 * Analytics becomes available; it keeps the holder whose breadcrumb source and event logger it
 * would replace.
 */
public final class SessionCallback {
    public final SessionHolder holder;

    public SessionCallback(SessionHolder holder) {
        this.holder = holder;
    }
}
