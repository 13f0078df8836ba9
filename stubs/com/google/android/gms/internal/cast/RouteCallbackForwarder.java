package com.google.android.gms.internal.cast;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the
 * members the program calls. A media-route callback of a given kind that hands route changes to
 * its target.
 */
public class RouteCallbackForwarder {

    public final int kind;
    public final Object target;

    public RouteCallbackForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String toString() {
        return "RouteCallbackForwarder{kind=" + this.kind + ", target=" + this.target + "}";
    }
}
