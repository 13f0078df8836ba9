package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class Z2_2 implements Y2_2 {

    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("Z2_2.a", false);
}
