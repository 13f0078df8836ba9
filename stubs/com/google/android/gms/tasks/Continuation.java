package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Tasks API (not served): work that runs on a finished task
 * and gives the next result.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
