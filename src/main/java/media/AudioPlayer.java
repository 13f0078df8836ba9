package media;

import androidx.media3.common.Player;

/**
 * The player that a settings popup (controls.OptionPopupController) changes the track selection
 * of: a media3 Player seen through the calls the popup makes.
 */
public final class AudioPlayer {
    public final Player player;

    public AudioPlayer(Player player) {
        this.player = player;
    }

    /** Whether the player accepts the command (a Player.COMMAND_* value) now. */
    public final boolean isCommandAvailable(int command) {
        return this.player.isCommandAvailable(command);
    }

    /** The player's current track selection parameters. */
    public final PlaybackStateBuilder getParameters() {
        return new PlaybackStateBuilder(this.player.getTrackSelectionParameters());
    }

    /** Applies new track selection parameters to the player. */
    public final void setParameters(PlaybackStateBuilder parameters) {
        this.player.setTrackSelectionParameters(parameters.parameters);
    }
}
