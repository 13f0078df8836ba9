package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class D3_2 {

    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("D3_2.a", false);

    public static final MeasurementFlag<Double> c = new MeasurementFlag<>("D3_2.c", 0.0);

    public static final MeasurementFlag<Long> d = new MeasurementFlag<>("D3_2.d", 0L);

    public static final MeasurementFlag<String> f = new MeasurementFlag<>("D3_2.f", "");
}
