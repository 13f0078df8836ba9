package sessionstub;

/**
 * Stand-in for MediaSessionLegacyStub of the served media3 session library (package-private
 * there), as the program's merged custom command task (MultiTask mode 2) reads it: the session the
 * legacy stub passes commands on to.
 */
public class LegacyStub {

    public final SessionState sessionImpl;

    public LegacyStub(SessionState sessionImpl) {
        this.sessionImpl = sessionImpl;
    }
}
