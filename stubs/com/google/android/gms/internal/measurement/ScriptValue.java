package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a value of the measurement's script interpreter, as AppUtils' array
 * reduce and filter use it.
 */
public interface ScriptValue {

    /** The value's truth as the interpreter reads it in a condition. */
    Boolean toBoolean();
}
