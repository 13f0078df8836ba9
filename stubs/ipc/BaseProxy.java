package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for an internal class of the Google Cast SDK (the base of its binder proxies), which no
 * registry serves.
 *
 * The client side of a binder interface: makes request parcels that start with the interface
 * token and sends them to the remote binder.
 */
public class BaseProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A new request parcel holding the interface token. */
    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /** Sends the parcel as a one-way call with the given code, then recycles it. */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** transactOneway under the name SessionConnector calls. */
    public final void transactOneWay(Parcel data, int code) throws RemoteException {
        transactOneway(data, code);
    }
}
