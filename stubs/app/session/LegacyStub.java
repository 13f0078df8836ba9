package app.session;

/**
 * Stand-in for MediaSessionLegacyStub of the served media3 session library, which is package-private
 * there (IndexedRunnable's queue item removal): the session its legacy commands reach.
 */
public class LegacyStub {

    public final SessionImpl sessionImpl;

    public LegacyStub(SessionImpl sessionImpl) {
        this.sessionImpl = sessionImpl;
    }
}
