package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Tasks API (not served): thrown by getResult of a failed
 * task, with the failure as cause.
 */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
