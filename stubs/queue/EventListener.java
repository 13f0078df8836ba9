package queue;

import analytics.EventPayload;

/**
 * Stand-in for an internal listener of the Google Cast SDK (not served): told of a media queue's
 * transfer progress and of its queue events with their status and sequence numbers.
 */
public interface EventListener {
    /** Bytes of a named transfer have arrived. */
    void onTransferProgress(String name, long timestampMs, long bytesReceived, long contentLength);

    /** A queue event arrived with its status code, payload and sequence numbers. */
    void onQueueEvent(String event, long context, int statusCode, EventPayload payload, long sequenceNumber, long retryCount);
}
