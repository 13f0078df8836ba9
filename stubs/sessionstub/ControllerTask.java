package sessionstub;

import android.os.RemoteException;

/**
 * Stand-in for MediaSessionStub's per-controller callback task in the served media3 session
 * library (package-private there), as the program's merged tasks (CallbackDispatcher kinds 16
 * and 17) implement it: work done on one controller's callback for a request's sequence number.
 */
public interface ControllerTask {

    /** Runs the task on the controller's callback. */
    void run(ControllerCallback callback, int sequence) throws RemoteException;
}
