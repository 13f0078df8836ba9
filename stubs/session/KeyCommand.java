package session;

/**
 * Stand-in for the served media3 session's private player command of a media key (TaskRunnable
 * kind 15): the Player.COMMAND_* value the key stands for.
 */
public class KeyCommand {

    public final int command;

    public KeyCommand(int command) {
        this.command = command;
    }
}
