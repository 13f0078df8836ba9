package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class K3_2 {

    public static final K3_2 INSTANCE = new K3_2();

    public final FlagsHolder<L3_2> supplier = new FlagsHolder<>(new M3_2());

    /** Returns the flags object of the group. */
    public final L3_2 get() {
        return this.supplier.instance;
    }
}
