package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class a3_2 {

    public static final a3_2 INSTANCE = new a3_2();

    public final FlagsHolder<b3_2> supplier = new FlagsHolder<>(new c3_2());

    /** Returns the flags object of the group. */
    public final b3_2 get() {
        return this.supplier.instance;
    }
}
