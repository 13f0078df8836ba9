package audiosink;

/**
 * Stand-in for the runnable a later media3's audio event dispatcher posts when an audio track was
 * released (private there), as the program's merged sink callback (CallbackDispatcher kind 8)
 * posts it, with what it knows of the track.
 */
public class TrackReleased implements Runnable {

    public final AudioEventDispatcher dispatcher;
    public final TrackInfo track;
    public final int kind;

    public TrackReleased(AudioEventDispatcher dispatcher, TrackInfo track, int kind) {
        this.dispatcher = dispatcher;
        this.track = track;
        this.kind = kind;
    }

    /** Tells the listener the track was released, when its configuration is known. */
    @Override
    public void run() {
        if (this.track.config != null) {
            this.dispatcher.listener.onAudioTrackReleased(this.track.config);
        }
    }

    /** What is known of a released track. */
    public static class TrackInfo {
        /** The released track's configuration, or null. */
        public androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig config;
    }
}
