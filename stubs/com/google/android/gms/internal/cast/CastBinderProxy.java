package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for an internal class of Google Play services' binder helpers as the Cast code uses
 * them (no registry serves them under a usable name): only the members the program calls. The
 * proxy of a remote service (the base of the Cast SDK's binder proxies): obtainParcel() makes a
 * request parcel that starts with the interface token, transactAndReadException sends it and
 * returns the reply, transactOneway and sendOneway send it one way.
 */
public class CastBinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public CastBinderProxy(IBinder remote, String descriptor) {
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
