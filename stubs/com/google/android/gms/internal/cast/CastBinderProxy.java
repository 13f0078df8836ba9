package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseProxy;

/**
 * Stand-in for an internal class of Google Play services' binder helpers as the Cast code uses
 * them (no registry serves them under a usable name): only the members the program calls. The
 * proxy of a remote service: obtainParcel() makes a request parcel, transactAndReadException sends
 * it and returns the reply, sendOneway sends it one way.
 */
public class CastBinderProxy extends BaseProxy {

    public CastBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Sends the parcel with the given code and returns the reply; the request is recycled. */
    public final Parcel transactAndReadException(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends the parcel one way with the given code. Its callers declare no RemoteException, so a
     * failed call is thrown as an IllegalStateException with that cause.
     */
    public final void sendOneway(Parcel data, int code) {
        try {
            transactOneway(data, code);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
