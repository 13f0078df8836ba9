package session;

import android.os.Handler;

import controllers.ControllerRef;

/**
 * Stand-in for the served media3 MediaSessionStub's package-private command dispatch as
 * TaskRunnable kind 14 uses it: runs a session task for a controller on the session's thread.
 */
public class SessionHandler {

    /** The session thread's handler. */
    public final Handler handler;
    /** The controller of the last command posted, and its command code. */
    public ControllerRef lastController;
    public int lastCommandCode;

    public SessionHandler(Handler handler) {
        this.handler = handler;
    }

    /** Posts task to the session thread for controller (commandCode names the player command). */
    public final void postCommand(int commandCode, SessionTask task, ControllerRef controller, boolean checkPermission) {
        this.lastController = controller;
        this.lastCommandCode = commandCode;
        this.handler.post(task);
    }
}
