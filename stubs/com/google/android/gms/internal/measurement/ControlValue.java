package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: the value of a statement that ends a block early (a break, continue or
 * return); array callbacks must not give it.
 */
public final class ControlValue implements ScriptValue {

    /** The statement's kind, as the interpreter names it. */
    public final String kind;

    public ControlValue(String kind) {
        this.kind = kind;
    }

    /** Such a value is never true. */
    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }
}
