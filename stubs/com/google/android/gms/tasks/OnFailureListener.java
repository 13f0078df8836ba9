package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Tasks API (not served): told of a task's failure.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
