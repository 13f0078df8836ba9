package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class L2 {

    public static final L2 INSTANCE = new L2();

    public final FlagsHolder<M2_2> supplier = new FlagsHolder<>(new N2_2());

    /** Returns the flags object of the group. */
    public final M2_2 get() {
        return this.supplier.instance;
    }
}
