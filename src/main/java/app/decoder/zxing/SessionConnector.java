/*
 * Reports a connection for a ReceiverSession that has a proxy: it tells the remote client, sends a
 * one-way binder transaction with code 1 whose parcel carries a single int 0, then posts a
 * CastTask built from Parameters(3, 8) to the session's cast handler.
 */
package app.decoder.zxing;

import android.os.Parcel;
import android.os.RemoteException;

import app.client.RemoteClient;

import com.google.android.gms.internal.cast.CastTask;
import com.google.android.gms.internal.cast.CastHandler;

import holders.Parameters;

import com.google.android.gms.internal.cast.CastBinderProxy;

import scheduling.TaskPoster;

public final class SessionConnector {

    public final ReceiverSession session;

    public SessionConnector(ReceiverSession session) {
        this.session = session;
    }

    public final void onConnected() {
        ReceiverSession session = this.session;
        // Without a proxy the method returns at once, and no client call, transaction or handler
        // post takes place.
        if (session.proxy != null) {
            try {
                RemoteClient client = session.remoteClient;
                if (client != null) {
                    client.notifyConnected();
                }
                CastBinderProxy proxy = (SessionProxy) session.proxy;
                Parcel parcel = proxy.obtainParcel();
                int castFlag = com.google.android.gms.internal.cast.ParcelUtils.castFlag;
                parcel.writeInt(0);
                proxy.transactOneway(parcel, 1);
            } catch (RemoteException e) {
                ReceiverSession.LOG.error(e, "Unable to call %s on %s.", "onConnected", SessionHandle.class.getSimpleName());
            }
            CastHandler castHandler = session.castHandler;
            if (castHandler != null) {
                Parameters parameters = new Parameters(3, 8);
                CastTask task = new CastTask(parameters);
                TaskPoster.post(castHandler.handler, task);
            }
        }
    }
}
