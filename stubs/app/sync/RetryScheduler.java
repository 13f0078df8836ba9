package app.sync;

import app.transport.TransportTarget;

/**
 * Stand-in for an internal interface of the Google data transport runtime, which the served library does not
 * expose under this name: only the members the program calls. Plans an upload attempt for a destination.
 */
public interface RetryScheduler {

    /** Plans attempt number attemptNumber; force plans it even when one is already planned. */
    void schedule(TransportTarget destination, int attemptNumber, boolean force);
}
