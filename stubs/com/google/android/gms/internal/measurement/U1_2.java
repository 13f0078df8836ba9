package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a class under a measurement package name that holds helpers of several libraries;
 * the one the program still calls, throwMissingKey, is the missing-key error of the navigation
 * back stack state (MediaRequestHandler, z1). Gives the error for a missing saved-state key.
 */
public final class U1_2 {

    private U1_2() {
    }

    /** Throws the error for a required key that is missing. */
    public static void throwMissingKey(String key) {
        throw new IllegalArgumentException("Required key missing: " + key);
    }
}
