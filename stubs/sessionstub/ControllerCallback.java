package sessionstub;

import android.os.RemoteException;

/**
 * Stand-in for MediaSession.ControllerCb of the served media3 session library (package-private
 * there), as the program's merged controller task (CallbackDispatcher kind 17) calls it: the
 * callback a session reaches one controller through.
 */
public interface ControllerCallback {

    /** Tells the controller the session disconnected it, for the request with this sequence number. */
    void onDisconnected(int sequence) throws RemoteException;
}
