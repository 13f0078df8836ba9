package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.CastBinderProxy;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: its copy of the
 * binder proxy base of Google Play services (the served basement has one too,
 * com.google.android.gms.internal.common.zza, with protected members only), under the name
 * ClickListener and ServiceStub use; it is a CastBinderProxy, the base the other cast proxies use:
 * only the members the program calls. A proxy that sends one-way calls to a remote service's
 * binder.
 */
public class RemoteBinder extends CastBinderProxy {

    public RemoteBinder(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Sends the parcel as a one-way call with the code, then recycles it. */
    public void transact(Parcel parcel, int code) {
        try {
            transactOneway(parcel, code);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
