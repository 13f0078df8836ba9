package remote;

import players.PlayerBase;

import androidx.media3.cast.CastPlayer;

/**
 * The cast side of the full-screen video player: the cast player of the current session, with the
 * play controls the screen drives on it.
 */
public final class RemotePlayer implements PlayerBase {
    public final CastPlayer castPlayer;

    /** Drives the given cast player. */
    public RemotePlayer(CastPlayer castPlayer) {
        this.castPlayer = castPlayer;
    }

    /** Whether the receiver is playing. */
    @Override
    public final boolean isPlaybackRunning() {
        return this.castPlayer.isPlaying();
    }

    /** Plays or pauses on the receiver. */
    @Override
    public final void setPlaying(boolean playing) {
        this.castPlayer.setPlayWhenReady(playing);
    }

    /** Seeks on the receiver. */
    @Override
    public final void seekTo(long positionMs, int command) {
        this.castPlayer.seekTo(positionMs);
    }
}
