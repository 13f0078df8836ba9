package app.messenger;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Stand-in for the served cloud messaging library's package-private messenger wrapper
 * (DispatchRunnable kind 12): the messenger of the bound messaging service.
 */
public class MessengerService {

    public final Messenger messenger;

    public MessengerService(IBinder binder) throws RemoteException {
        if (binder == null) {
            throw new RemoteException("Null service binder");
        }
        this.messenger = new Messenger(binder);
    }
}
