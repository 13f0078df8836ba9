package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: supplies the one flags object of its group.
 */
public final class I2_2 {

    public static final I2_2 INSTANCE = new I2_2();

    public final FlagsHolder<J2_2> supplier = new FlagsHolder<>(new K2_2());

    /** Returns the flags object of the group. */
    public final J2_2 get() {
        return this.supplier.instance;
    }
}
