/*
 * Each flag's get() returns the value that MeasurementFlag.set stored under its name, "Q2_2."
 * followed by the field name; with nothing stored, a Long flag gives 0 and a String flag gives an
 * empty string.
 */
package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a group of flags, each read with get().
 */
public final class Q2_2 {

    public static final MeasurementFlag<Long> C = new MeasurementFlag<>("Q2_2.C", 0L);

    public static final MeasurementFlag<Long> D = new MeasurementFlag<>("Q2_2.D", 0L);

    public static final MeasurementFlag<Long> I = new MeasurementFlag<>("Q2_2.I", 0L);

    public static final MeasurementFlag<String> J = new MeasurementFlag<>("Q2_2.J", "");

    public static final MeasurementFlag<String> K = new MeasurementFlag<>("Q2_2.K", "");

    public static final MeasurementFlag<Long> N = new MeasurementFlag<>("Q2_2.N", 0L);

    public static final MeasurementFlag<Long> O = new MeasurementFlag<>("Q2_2.O", 0L);

    public static final MeasurementFlag<Long> U = new MeasurementFlag<>("Q2_2.U", 0L);

    public static final MeasurementFlag<String> V = new MeasurementFlag<>("Q2_2.V", "");

    public static final MeasurementFlag<String> Z = new MeasurementFlag<>("Q2_2.Z", "");

    public static final MeasurementFlag<Long> a0 = new MeasurementFlag<>("Q2_2.a0", 0L);

    public static final MeasurementFlag<Long> b0 = new MeasurementFlag<>("Q2_2.b0", 0L);

    public static final MeasurementFlag<Long> d0 = new MeasurementFlag<>("Q2_2.d0", 0L);

    public static final MeasurementFlag<Long> e0 = new MeasurementFlag<>("Q2_2.e0", 0L);

    public static final MeasurementFlag<Long> h0 = new MeasurementFlag<>("Q2_2.h0", 0L);

    public static final MeasurementFlag<Long> i0 = new MeasurementFlag<>("Q2_2.i0", 0L);

    public static final MeasurementFlag<String> j = new MeasurementFlag<>("Q2_2.j", "");

    public static final MeasurementFlag<Long> k = new MeasurementFlag<>("Q2_2.k", 0L);

    public static final MeasurementFlag<Long> k0 = new MeasurementFlag<>("Q2_2.k0", 0L);

    public static final MeasurementFlag<Long> m0 = new MeasurementFlag<>("Q2_2.m0", 0L);

    public static final MeasurementFlag<Long> u = new MeasurementFlag<>("Q2_2.u", 0L);
}
