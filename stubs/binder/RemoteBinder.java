package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for an internal class of Google Play services, which no registry serves: only the
 * members the program calls. A proxy that sends one-way calls to a remote service's binder.
 */
public class RemoteBinder {

    public final IBinder remote;
    public final String descriptor;

    public RemoteBinder(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A new parcel that starts with the service's interface token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /** Sends the parcel as a one-way call with the code, then recycles it. */
    public void transact(Parcel parcel, int code) {
        try {
            this.remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
    }
}
