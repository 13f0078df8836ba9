package com.google.android.gms.internal.cast;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the
 * members the program calls. A session listener of a given kind that hands the session events to
 * its target.
 */
public class SessionEventForwarder {

    public final int kind;
    public final Object target;

    public SessionEventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
