package R1;

import android.media.AudioManager;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. The router's control of local playback: the audio stream it plays
 * on (music unless set).
 */
public final class PlayerController {

    public final PlaybackConfig playbackConfig = new PlaybackConfig();

    /** How local playback is set up: its audio stream type. */
    public static final class PlaybackConfig {
        public int streamType = AudioManager.STREAM_MUSIC;
    }
}
