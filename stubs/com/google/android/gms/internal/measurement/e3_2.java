package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: the type of the flag group whose flags f3_2 holds.
 */
public interface e3_2 {
}
