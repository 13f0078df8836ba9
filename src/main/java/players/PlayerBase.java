package players;

/** The play controls the full-screen video player uses on its local and its cast player. */
public interface PlayerBase {
    /** Whether the player is playing now. */
    boolean isPlaybackRunning();

    /** Plays or pauses. */
    void setPlaying(boolean playing);

    /** Seeks within the current item; command is the player command that asks it (5: seek in item). */
    void seekTo(long positionMs, int command);
}
