package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the handler that runs cast tasks on the main thread, made for its owner: a receiver session's
 * task handler, or a session tracker's listener on the session manager.
 */
public class CastHandler {

    public final Object owner;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public CastHandler(Object owner) {
        this.owner = owner;
    }
}
