package com.google.android.gms.cast.framework;

import android.os.IBinder;

import com.google.android.gms.internal.cast.CastBinderProxy;

/**
 * Stand-in for an internal class of the Google Cast framework (the proxy of the cast context's
 * remote side), which no registry serves: only the members the program calls, which it inherits.
 */
public class CastContextProxy extends CastBinderProxy implements ICastContext {

    public CastContextProxy(IBinder remote) {
        super(remote, ICastContext.class.getName());
    }
}
