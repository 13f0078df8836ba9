package com.google.android.gms.internal.cast;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the
 * members the program calls. A session listener of a given kind that hands the session events to
 * its target.
 */
public class V2_2 {

    public final int kind;
    public final Object target;

    public V2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
