package com.google.android.gms.cast.internal;

import org.json.JSONObject;

/**
 * Stand-in for an internal interface of the Google Cast SDK, which no registry serves: told when
 * a media request (by name and id) completes with a status code and the receiver's custom data,
 * or is replaced by a newer request, with the times it was sent and answered.
 */
public interface ResultReceiver {

    /** The request completed with the status code. */
    void onCompleted(String name, long requestId, int statusCode, JSONObject customData, long requestTime, long responseTime);

    /** A newer request replaced the request. */
    void onRequestReplaced(String name, long requestId, long requestTime, long responseTime);
}
