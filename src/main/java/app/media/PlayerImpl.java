package app.media;

/**
 * The position side of the full-screen video player: what its progress bar and chapter lookup read.
 * Both values are in milliseconds, as media3's Player gives them; the player class the activity
 * holds (playback.VideoPlayer) is the one that implements this.
 */
public interface PlayerImpl {

    /** Length of the current item in milliseconds, or C.TIME_UNSET while it is not known. */
    long getDuration();

    /** Playback position in the current item, in milliseconds. */
    long getCurrentPosition();
}
