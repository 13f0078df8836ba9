package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class Y3_2 {

    public static final MeasurementFlag<Boolean> e = new MeasurementFlag<>("Y3_2.e", false);

    public static final MeasurementFlag<Boolean> h = new MeasurementFlag<>("Y3_2.h", false);
}
