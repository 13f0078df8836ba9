package app.session;

/**
 * Stand-in for the served media3 session library's private player command of a legacy controller
 * (IndexedRunnable kind 9): applies the command to the session's player.
 */
public interface PlayerAction {
    void apply(PlayerProxy player);
}
