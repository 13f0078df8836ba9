package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in for a Google Cast session (the Cast SDK is not served): only the members the program
 * calls: the session's media client and the receiver it is connected to. The session manager hands
 * none out, since no cast device is ever found.
 */
public class CastSession {
    /** The session's media client. */
    public final RemoteMediaClient remoteMediaClient;
    /** The receiver the session is connected to. */
    public final CastDevice castDevice;

    CastSession(RemoteMediaClient remoteMediaClient, CastDevice castDevice) {
        this.remoteMediaClient = remoteMediaClient;
        this.castDevice = castDevice;
    }
}
