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

    /** The current connection to a receiver: always null, no session is ever started. */
    public cast.CastConnection getCurrentConnection() {
        return null;
    }

    /** The listeners of session events; none is ever called, since no session starts. */
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();

    /** Adds a listener of session events. */
    public void addListener(Object listener) {
        this.listeners.add(listener);
    }
}
