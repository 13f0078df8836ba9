package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class x3_2 implements w3_2 {

    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("x3_2.a", false);
}
