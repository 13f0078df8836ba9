package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class c3_2 implements b3_2 {

    public static final MeasurementFlag<Boolean> b = new MeasurementFlag<>("c3_2.b", false);
}
