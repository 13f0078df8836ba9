package com.google.android.gms.internal.cast;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the process's one cast analytics registry, made once when analytics are on.
 */
public final class AnalyticsRegistry {

    public static AnalyticsRegistry instance;
}
