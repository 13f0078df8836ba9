package com.google.android.gms.cast.framework;

import java.util.ArrayList;

/**
 * Stand-in for the Google Cast framework's cast button factory (the Cast SDK is not served): only
 * the members the program calls: the cast buttons that were set up, held by weak references, and
 * the lock that guards that list.
 */
public final class CastButtonFactory {
    /** Weak references to the media route buttons set up for casting. */
    public static final ArrayList mediaRouteButtons = new ArrayList();
    /** Guards mediaRouteButtons. */
    public static final Object lock = new Object();

    private CastButtonFactory() {
    }
}
