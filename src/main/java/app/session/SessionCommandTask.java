package app.session;

import app.session.SessionController;

/**
 * A session command sent on behalf of one controller with a sequence number; the result is a
 * future (PendingResult) or a plain result.
 */
public interface SessionCommandTask {

    Object prepareSource(SessionController controller, ControllerHandle controllerHandle, int sequence);
}
