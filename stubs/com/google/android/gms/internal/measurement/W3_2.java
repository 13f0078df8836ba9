package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class W3_2 {

    public static final W3_2 INSTANCE = new W3_2();

    public final FlagsHolder<Y3_2> supplier = new FlagsHolder<>(new Y3_2());

    /** Returns the flags object of the group. */
    public final Y3_2 get() {
        return this.supplier.instance;
    }
}
