package com.google.android.gms.internal.cast;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the
 * members the program calls. A media-route callback of a given kind that hands route changes to
 * its target.
 */
public class o0_2 {

    public final int kind;
    public final Object target;

    public o0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String toString() {
        return "o0_2{kind=" + this.kind + ", target=" + this.target + "}";
    }
}
