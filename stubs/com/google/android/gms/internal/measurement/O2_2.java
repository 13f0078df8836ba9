package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class O2_2 {

    public static final O2_2 INSTANCE = new O2_2();

    public final FlagsHolder<Q2_2> supplier = new FlagsHolder<>(new Q2_2());

    /** Returns the flags object of the group. */
    public final Q2_2 get() {
        return this.supplier.instance;
    }
}
