package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Google Cast framework's session manager (the Cast SDK is not served): no cast
 * device is ever found, so no session is ever started.
 */
public class SessionManager {

    SessionManager() {
    }

    /** The current cast session: always null, no session is ever started. */
    public CastSession getCurrentCastSession() {
        return null;
    }
}
