package sessionstub;

import androidx.media3.session.MediaSession;

/**
 * Stand-in for MediaSessionStub.SessionTask of the served media3 session library, which is
 * package-private there, as the program's merged session tasks (app.adapter.CallbackDispatcher)
 * implement it: work a session does for one controller's request, by sequence number.
 */
public interface SessionTask {

    /** Runs the task on the session for the controller's request with this sequence number. */
    Object run(SessionState session, MediaSession.ControllerInfo controller, int sequence);
}
