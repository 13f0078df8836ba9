package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class W2_2 implements V2_2 {

    public static final MeasurementFlag<Boolean> b = new MeasurementFlag<>("W2_2.b", false);

    public static final MeasurementFlag<Boolean> c = new MeasurementFlag<>("W2_2.c", false);
}
