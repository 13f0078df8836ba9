package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

import g4.g_2;

/**
 * Stand-in for a Google Cast session (the Cast SDK is not served): only the members the program
 * calls: the session's media client and the receiver it is connected to. The session manager hands
 * none out, since no cast device is ever found.
 */
public class CastSession {
    /** The session's media client. */
    public final g_2 remoteMediaClient;
    /** The receiver the session is connected to. */
    public final CastDevice castDevice;

    CastSession(g_2 remoteMediaClient, CastDevice castDevice) {
        this.remoteMediaClient = remoteMediaClient;
        this.castDevice = castDevice;
    }
}
