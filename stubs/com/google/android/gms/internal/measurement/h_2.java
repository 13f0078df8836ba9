package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a function value of the script interpreter, called with a scope and
 * its arguments.
 */
public abstract class h_2 implements n_2 {

    /** Calls the function in the scope with the argument values. */
    public abstract n_2 a(J2.i_2 scope, List args);

    /** A function is always true. */
    @Override
    public Boolean k() {
        return Boolean.TRUE;
    }
}
