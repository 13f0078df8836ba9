package sessiondata;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves:
 * a request to open a native crash session, with the session it is for.
 */
public final class SessionRequest {

    public final Object session;

    public SessionRequest(Object session) {
        this.session = session;
    }
}
