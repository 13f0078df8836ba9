package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * Stand-in for the Google Cast framework's shared cast context (the Cast SDK is not served): there
 * are no cast devices, so its session manager never has a session.
 */
public class CastContext extends f4.b_2 {
    private static CastContext sharedInstance;
    private final SessionManager sessionManager = new SessionManager();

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
