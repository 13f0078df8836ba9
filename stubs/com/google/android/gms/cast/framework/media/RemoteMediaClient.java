package com.google.android.gms.cast.framework.media;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.internal.Tag;

/**
 * Stand-in for the Google Cast framework's remote media client of a cast session (the Cast SDK is
 * not served): only the members the program calls. Without a receiver it is never connected, and
 * a load or queue request it is asked for fails at once with status 2100 (failed).
 */
public class RemoteMediaClient {

    /** The log of the client's request results. */
    public static final Tag log = new Tag("RemoteMediaClient");

    /** The cast player whose remote client this is. */
    public final Object player;

    public RemoteMediaClient(Object player) {
        this.player = player;
    }

    /** The remote client of the cast player. */
    public static RemoteMediaClient of(Object castPlayer) {
        return new RemoteMediaClient(castPlayer);
    }

    /**
     * Asks the receiver to play the item the queue moved to; with no receiver there is nothing to
     * send.
     */
    public final void play() {
    }

    /** Whether the client is connected to a receiver: never. */
    public final boolean isConnected() {
        return false;
    }

    /** Reports that a request can't be sent while the client is not connected; nothing to send. */
    public static void reportNotConnected() {
    }

    /** Sends a request to the receiver; there is no receiver, so it is dropped. */
    public static void sendRequest(Object request) {
    }

    /** Loads media on the receiver; with no receiver the result is the failed status. */
    public final BasePendingResult load(MediaLoadRequestData request) {
        BasePendingResult result = new BasePendingResult<Status>(Looper.getMainLooper()) {
            @Override
            protected Status createFailedResult(Status status) {
                return status;
            }
        };
        result.setResult(new Status(2100));
        return result;
    }

    /** A request already failed with the "not connected" status (2100), as the SDK answers one. */
    public static BasePendingResult failedResult() {
        QueueRequest request = new QueueRequest(null, new long[0], 0);
        request.setResult(request.createFailedResult(new Status(2100)));
        return request;
    }

    /** Sends the request to the receiver; with none connected it fails at once. */
    public static void enqueue(QueueRequest request) {
        request.setResult(request.createFailedResult(new Status(2100)));
    }

    /** A result that is only a status. */
    public static final class StatusResult implements Result {

        public final Status status;

        public StatusResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return this.status;
        }
    }
}
