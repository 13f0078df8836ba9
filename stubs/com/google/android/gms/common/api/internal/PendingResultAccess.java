package com.google.android.gms.common.api.internal;

/**
 * Reads what the served Play services base's BasePendingResult keeps to its package (the flag set
 * while a result is handed to its callback on this thread), for the result transform that the
 * shrinker merged into the program (app.dispatch3.DispatchRunnable kind 16).
 */
public final class PendingResultAccess {

    private PendingResultAccess() {
    }

    /** Set while a pending result's callback runs on this thread. */
    public static final ThreadLocal<Boolean> m = BasePendingResult.zaa;
}
