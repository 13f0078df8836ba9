package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' call status (play-services-base is not served here): the
 * status code of a finished call, 0 for success, with an optional message, resolution intent and
 * connection result.
 */
public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;
    private final ConnectionResult connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    /** The status code of the call. */
    public int getStatusCode() {
        return this.statusCode;
    }

    /** Whether the call succeeded (a status code of 0 or less). */
    public boolean isSuccess() {
        return this.statusCode <= 0;
    }
}
