package com.google.android.gms.cast.internal;

import java.util.Random;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. Holds the random source that request id counters start from.
 */
public final class CastUtils {

    public static final Random random = new Random();

    private CastUtils() {
    }
}
