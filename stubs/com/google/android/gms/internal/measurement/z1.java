package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: reads a required int from a bundle.
 */
public final class z1 {

    private z1() {
    }

    /** The int stored under the key; throws when the bundle has none. */
    public static int g(String key, Bundle bundle) {
        if (!bundle.containsKey(key)) {
            U1_2.r(key);
        }
        return bundle.getInt(key, Integer.MIN_VALUE);
    }
}
