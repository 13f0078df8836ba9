package f4;

import android.content.Context;

/**
 * Stand-in for an internal class of the Google Cast framework (its cast context), which no registry
 * serves: only the members the program calls. No cast device is ever found, so the cast state is
 * always 1 (no devices available) and the session manager never holds a session.
 */
public class b_2 {
    private static b_2 sharedInstance;

    /** The session manager. */
    public final SessionHolder c = new SessionHolder();
    /** The log of the cast context. */
    public static final j4.b_2 k = new j4.b_2("CastContext");
    /** The proxy of the context's remote side: a local binder that answers no call. */
    public final j b = new j(new android.os.Binder());

    /** The one cast context of the process, made on the first call. */
    public static synchronized b_2 b(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new b_2();
        }
        return sharedInstance;
    }

    /** The cast state: always 1, no cast device is available. */
    public final int a() {
        return 1;
    }

    /** The session manager of the cast context: it never has a session. */
    public static final class SessionHolder {
        /** The current cast session: always null. */
        public final d_2 c() {
            return null;
        }
    }
}
