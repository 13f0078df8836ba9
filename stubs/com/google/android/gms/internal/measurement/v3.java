package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class v3 {

    public static final v3 INSTANCE = new v3();

    public final FlagsHolder<w3_2> supplier = new FlagsHolder<>(new x3_2());

    /** Returns the flags object of the group. */
    public final w3_2 get() {
        return this.supplier.instance;
    }
}
