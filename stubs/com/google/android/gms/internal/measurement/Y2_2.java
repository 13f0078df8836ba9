package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: the type of the flag group whose flags Z2_2 holds.
 */
public interface Y2_2 {
}
