package app.session;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Stand-in for MediaSessionImpl of the served media3 session library, which is package-private
 * there, as the program's merged session code (IndexedRunnable kinds 11 to 13) uses it: the
 * session's player, its track groups by id, its controller and the surface it plays on.
 */
public class SessionImpl {

    public final PlayerProxy playerProxy;
    public final PlayerInfo playerInfo = new PlayerInfo();
    /** The session's controller (an app.session.SessionController), held weakly. */
    public WeakReference<Object> controllerRef = new WeakReference<>(null);
    public SurfaceHandle surfaceHandle;

    public SessionImpl(PlayerProxy playerProxy) {
        this.playerProxy = playerProxy;
    }

    /** The player state the session knows: its track groups by id. */
    public static final class PlayerInfo {
        public final HashMap<String, Object> groupsById = new HashMap<>();
    }
}
