package sessionstub;

import androidx.media3.session.MediaSession;

/**
 * Stand-in for MediaSessionLegacyStub.SessionTask of the served media3 session library (private
 * there), as the program's merged custom command task (MultiTask mode 2) implements it: work done
 * for one controller of the legacy media session.
 */
public interface LegacySessionTask {

    /** Runs the task for the controller. */
    void run(MediaSession.ControllerInfo controller);
}
