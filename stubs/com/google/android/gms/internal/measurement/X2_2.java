package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class X2_2 {

    public static final X2_2 INSTANCE = new X2_2();

    public final FlagsHolder<Y2_2> supplier = new FlagsHolder<>(new Z2_2());

    /** Returns the flags object of the group. */
    public final Y2_2 get() {
        return this.supplier.instance;
    }
}
