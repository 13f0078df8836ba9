package com.google.android.datatransport.runtime.synchronization;

/**
 * Stand-in for the data-transport library's error (datatransport is not served): raised when the
 * event store's lock cannot be taken in time.
 */
public class SynchronizationException extends RuntimeException {

    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
