package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a number value of the script interpreter.
 */
public final class NumberValue implements ScriptValue {

    public final Double value;

    public NumberValue(Double value) {
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    /** True unless the number is 0 or NaN. */
    @Override
    public Boolean toBoolean() {
        return !(this.value.isNaN() || this.value == 0.0);
    }
}
