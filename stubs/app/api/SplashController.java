package app.api;

import app.result.ConnectionResult;

/**
 * Stand-in for the served Play services base's package-private client controller of GoogleApiManager
 * (DispatchRunnable kind 14): the controller a failed connection is reported to.
 */
public class SplashController {

    /** The last failure reported, and the exception with it. */
    public ConnectionResult lastError;
    public Exception lastException;

    /** Records a connection failure. */
    public void reportError(ConnectionResult result, Exception exception) {
        this.lastError = result;
        this.lastException = exception;
    }
}
