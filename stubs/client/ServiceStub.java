package client;

import android.os.IBinder;

import binder.RemoteBinder;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. The proxy of the cast service's binder.
 */
public class ServiceStub extends RemoteBinder {

    public ServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
