package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Tasks API (not served): told of a task's result.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
