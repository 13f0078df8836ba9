package sessionstub;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for MediaSessionImpl of the served media3 session library, which is package-private
 * there, as the program's merged session tasks (CallbackDispatcher kind 24, MultiTask modes 2 to
 * 4) use it: the session's thread, the controller whose request runs now, and what the session
 * answers: results set for controllers, command results and resolved media items.
 */
public class SessionState {

    /** The session's application thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The controller whose request runs now, or null. */
    public Object currentController;
    /** Whether the session was released; a released session takes no more work. */
    public boolean released;
    /** What the session answers each controller with, by controller. */
    public final HashMap<MediaSession.ControllerInfo, Object> results = new HashMap<>();
    /** The result of each command run, by command. */
    public final HashMap<Object, SessionResult> commandResults = new HashMap<>();
    /** The media items resolved for each request, by request. */
    public final HashMap<Object, List> mediaItems = new HashMap<>();

    /** The result the session has for the controller, or null. */
    public Object resultFor(MediaSession.ControllerInfo controller) {
        return this.results.get(controller);
    }

    /**
     * Runs a legacy controller's custom command: this session has no callback for custom commands,
     * so the result is "not supported".
     */
    public ListenableFuture<SessionResult> dispatch(MediaSession.ControllerInfo controller) {
        return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }
}
