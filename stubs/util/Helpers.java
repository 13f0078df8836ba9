package util;

import androidx.media3.common.Player;

import app.session.PlayerProxy;
import session.KeyCommand;

/**
 * Stand-in for the served media3 session's private media key dispatch (TaskRunnable kind 15):
 * applies a key's player command to the session's player.
 */
public final class Helpers {

    private Helpers() {
    }

    /** Applies the command: play/pause, stop, next and previous, when the player offers it. */
    public static void applyCommand(PlayerProxy player, KeyCommand keyCommand) {
        int command = keyCommand.command;
        if (!player.isCommandAvailable(command)) {
            return;
        }
        switch (command) {
            case Player.COMMAND_PLAY_PAUSE:
                if (player.getPlayWhenReady()) {
                    player.pause();
                } else {
                    player.play();
                }
                return;
            case Player.COMMAND_STOP:
                player.stop();
                return;
            case Player.COMMAND_SEEK_TO_NEXT:
                player.seekToNext();
                return;
            case Player.COMMAND_SEEK_TO_PREVIOUS:
                player.seekToPrevious();
                return;
            default:
                return;
        }
    }
}
