package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: the interpreter's evaluator, which gives the value of an argument in a
 * scope. The arguments the program hands it are values already, which evaluate to themselves.
 */
public final class Evaluator {

    /** The value of the argument in the scope. */
    public ScriptValue evaluate(J2.Scope scope, ScriptValue argument) {
        return argument;
    }
}
