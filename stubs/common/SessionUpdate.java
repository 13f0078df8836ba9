package common;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: one change of a
 * session's state: the session, its new value and the kind of change.
 */
public final class SessionUpdate {

    public final Object session;
    public final Object value;
    public final int kind;

    public SessionUpdate(Object session, Object value, int kind) {
        this.session = session;
        this.value = value;
        this.kind = kind;
    }
}
