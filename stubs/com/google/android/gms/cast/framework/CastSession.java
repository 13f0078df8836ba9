package com.google.android.gms.cast.framework;

/**
 * Stand-in for a Google Cast session (the Cast SDK is not served): the type that the session
 * manager hands out; none is ever made, since no cast device is ever found.
 */
public class CastSession {

    CastSession() {
    }
}
