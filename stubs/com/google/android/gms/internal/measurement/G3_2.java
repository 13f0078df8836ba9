package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class G3_2 {

    public static final MeasurementFlag<Boolean> b = new MeasurementFlag<>("G3_2.b", false);

    public static final MeasurementFlag<Boolean> d = new MeasurementFlag<>("G3_2.d", false);

    public static final MeasurementFlag<Boolean> g = new MeasurementFlag<>("G3_2.g", false);
}
