package app.decoder.zxing;

import android.os.IBinder;

import com.google.android.gms.internal.cast.CastBinderProxy;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the binder proxy of a receiver session.
 */
public class SessionProxy extends CastBinderProxy {

    public SessionProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
