package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for a class under a measurement package name that holds helpers of several libraries
 * (its getRequiredInt reads the navigation back stack state, MediaRequestHandler): reads a required int from a
 * bundle.
 */
public final class z1 {

    private z1() {
    }

    /**
     * Attaches the values to an event payload (ServiceHost's attach role); the stand-in's payload
     * carries only its encoded bytes, so there is nothing to attach them to.
     */
    public static void attachValues(app.events.Payload payload, Object[] values) {
    }

    /** The int stored under the key; throws when the bundle has none. */
    public static int getRequiredInt(String key, Bundle bundle) {
        if (!bundle.containsKey(key)) {
            U1_2.throwMissingKey(key);
        }
        return bundle.getInt(key, Integer.MIN_VALUE);
    }
}
