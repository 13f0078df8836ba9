package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class f3_2 implements e3_2 {

    public static final MeasurementFlag<Boolean> c = new MeasurementFlag<>("f3_2.c", false);
}
