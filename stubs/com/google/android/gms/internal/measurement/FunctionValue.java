package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a function value of the script interpreter, called with a scope and
 * its arguments.
 */
public abstract class FunctionValue implements ScriptValue {

    /** Calls the function in the scope with the argument values. */
    public abstract ScriptValue call(J2.Scope scope, List args);

    /** A function is always true. */
    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }
}
