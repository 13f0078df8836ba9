package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: holds the one flags object of a flag group, made once.
 */
public final class FlagsHolder<T> {

    public final T instance;

    public FlagsHolder(T instance) {
        this.instance = instance;
    }
}
