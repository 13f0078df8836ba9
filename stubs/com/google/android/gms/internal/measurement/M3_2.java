package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class M3_2 implements L3_2 {

    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("M3_2.a", false);
}
