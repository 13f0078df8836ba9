package playback;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import app.media.PlayerImpl;

import players.PlayerBase;

/**
 * The local player of the full-screen video screen: the app's video ExoPlayer, with the position
 * side its progress loop reads (PlayerImpl) and the play controls it drives (PlayerBase).
 */
public final class VideoPlayer extends ForwardingPlayer implements PlayerImpl, PlayerBase {
    public final ExoPlayer exoPlayer;

    /** Plays through the given ExoPlayer. */
    public VideoPlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    /** Whether the player is playing now. */
    @Override
    public final boolean isPlaybackRunning() {
        return isPlaying();
    }

    /** Plays or pauses. */
    @Override
    public final void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    /** Seeks within the current item. */
    @Override
    public final void seekTo(long positionMs, int command) {
        seekTo(positionMs);
    }
}
