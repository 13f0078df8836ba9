package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Tasks API (not served): told when a task finishes, in
 * success or failure.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
