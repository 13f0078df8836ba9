package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a number value of the script interpreter.
 */
public final class g_2 implements n_2 {

    public final Double value;

    public g_2(Double value) {
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    /** True unless the number is 0 or NaN. */
    @Override
    public Boolean k() {
        return !(this.value.isNaN() || this.value == 0.0);
    }
}
