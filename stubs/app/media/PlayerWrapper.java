package app.media;

import androidx.media3.common.Player;

import java.util.ArrayList;

/**
 * Stand-in for PlayerWrapper of the served media3 session library, which is package-private there,
 * as the program's merged queue task (DeferredTaskRunnable mode 1) uses it: the player a session
 * plays with, and the commands handed to it after a queue change.
 */
public class PlayerWrapper {

    /** The wrapped player; its playlist is the session's queue. */
    public final Player queue;
    /** The commands dispatched so far, oldest first. */
    public final ArrayList<PlayerCommand> dispatched = new ArrayList<>();

    public PlayerWrapper(Player queue) {
        this.queue = queue;
    }

    /** Hands a command to the player once the queue change before it is made. */
    public void dispatch(PlayerCommand command) {
        this.dispatched.add(command);
    }
}
