package app.playback;

/**
 * A screen that handles the back key itself: a player panel collapses, a web page goes back in
 * its history. The hosting activity hands the back key to it before its own handling.
 */
public interface PlaybackListener {

    /** Handles a back key press. */
    void onBackPressed();
}
