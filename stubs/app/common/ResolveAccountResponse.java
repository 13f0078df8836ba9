package app.common;

import android.os.IBinder;

import app.result.ConnectionResult;

/**
 * Stand-in for the served Play services base's resolve account response parcel (DispatchRunnable
 * kind 15), whose fields are private there: the result and the account accessor's binder.
 */
public class ResolveAccountResponse {

    public final ConnectionResult result;
    public final IBinder binder;

    public ResolveAccountResponse(ConnectionResult result, IBinder binder) {
        this.result = result;
        this.binder = binder;
    }
}
