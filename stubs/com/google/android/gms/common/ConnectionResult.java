package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' connection result (play-services-base is not served here):
 * the error code of a failed connection; named here only as the last part of a call status.
 */
public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    /** The connection's error code, 0 for success. */
    public int getErrorCode() {
        return this.errorCode;
    }
}
