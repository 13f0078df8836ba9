package app.media;

/**
 * Stand-in for MediaSessionImpl of the served media3 session library, which is package-private
 * there, as the program's merged queue task (DeferredTaskRunnable mode 1) uses it: the session
 * whose player a controller's queue change is made on.
 */
public class PlayerSession {

    /** The session's player, wrapped as the session hands it to its commands. */
    public final PlayerWrapper player;

    public PlayerSession(PlayerWrapper player) {
        this.player = player;
    }
}
