package com.google.android.gms.cast.framework;

import android.content.Context;
import com.google.android.gms.cast.internal.Logger;

/**
 * Stand-in for the Google Cast framework's shared cast context (the Cast SDK is not served): only
 * the members the program calls. No cast device is ever found, so the cast state is always 1 (no
 * devices available) and its session manager never has a session.
 */
public class CastContext {
    private static CastContext sharedInstance;

    /** The session manager; it holds no session. */
    public final SessionManager sessionManager = new SessionManager();
    /** The log of the cast context. */
    public static final Logger log = new Logger("CastContext");
    /** The proxy of the context's remote side: a local binder that answers no call. */
    public final CastContextProxy remote = new CastContextProxy(new android.os.Binder());

    private CastContext() {
    }

    /** The one cast context of the process, made on the first call. */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    /** The session manager; it holds no session. */
    public SessionManager getSessionManager() {
        return this.sessionManager;
    }

    /** Always 1 (no devices available): there is nothing to cast to. */
    public int getCastState() {
        return 1;
    }
}
