package com.google.android.gms.cast.internal;

import android.os.IBinder;
import com.google.android.gms.internal.cast.CastBinderProxy;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. The proxy of the cast service that launch and join requests go to.
 */
public class CastServiceProxy extends CastBinderProxy {

    public CastServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
