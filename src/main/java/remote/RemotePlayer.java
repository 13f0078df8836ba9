package remote;

import players.PlayerBase;

import z0.a_2;

/**
 * The cast side of the full-screen video player: the cast player of the current session, with the
 * play controls the screen drives on it.
 */
public final class RemotePlayer implements PlayerBase {
    public final a_2 castPlayer;

    /** Drives the given cast player. */
    public RemotePlayer(a_2 castPlayer) {
        this.castPlayer = castPlayer;
    }

    /** Whether the receiver is playing. */
    @Override
    public final boolean isPlaybackRunning() {
        return this.castPlayer.P();
    }

    /** Plays or pauses on the receiver. */
    @Override
    public final void setPlaying(boolean playing) {
        this.castPlayer.s(playing);
    }

    /** Seeks on the receiver. */
    @Override
    public final void seekTo(long positionMs, int command) {
        this.castPlayer.o(positionMs);
    }
}
