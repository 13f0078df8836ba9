package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class U2_2 {

    public static final U2_2 INSTANCE = new U2_2();

    public final FlagsHolder<V2_2> supplier = new FlagsHolder<>(new W2_2());

    /** Returns the flags object of the group. */
    public final V2_2 get() {
        return this.supplier.instance;
    }
}
