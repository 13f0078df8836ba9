package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the handler that runs a session's cast tasks on the main thread, made for its owner.
 */
public class G1_2 {

    public final Object owner;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public G1_2(Object owner) {
        this.owner = owner;
    }
}
