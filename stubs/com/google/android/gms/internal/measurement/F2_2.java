package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class F2_2 {

    public static final F2_2 INSTANCE = new F2_2();

    public final FlagsHolder<G2_2> supplier = new FlagsHolder<>(new H2_2());

    /** Returns the flags object of the group. */
    public final G2_2 get() {
        return this.supplier.instance;
    }
}
