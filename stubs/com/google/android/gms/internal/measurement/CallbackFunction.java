package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a function value of the script interpreter that array methods take as
 * their callback.
 */
public abstract class CallbackFunction extends FunctionValue {
}
