package app.common;

import android.os.IBinder;

/**
 * Stand-in for the served Play services basement's package-private binder proxy of IAccountAccessor
 * (DispatchRunnable kind 15): an account accessor in another process, reached through its binder.
 */
public class AccountAccessorProxy implements AccountAccessor {

    private final IBinder remote;
    public final String descriptor;

    public AccountAccessorProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
