package audiosink;

/**
 * Stand-in for MediaCodecAudioRenderer of media3 as the program's merged sink callbacks
 * (CallbackDispatcher) read it: the renderer is public there, but its event dispatcher, its
 * wake-up listener, its lock and its capabilities listener are private: what an audio renderer
 * reports through.
 */
public class RendererState {

    /** Reports the renderer's audio events on the player's thread. */
    public AudioEventDispatcher eventDispatcher;
    /** Wakes the player's loop up when the sink wants more data, or null. */
    public WakeupListener wakeupListener;
    /** Guards the capabilities listener. */
    public final Object lock = new Object();
    /** The track selector told when the renderer's capabilities change, or null. */
    public TrackSelectorState rendererCapabilitiesListener;

    /** Wakes the player's loop up. */
    public interface WakeupListener {
        void onWakeup();
    }

    /** The part of a track selector the capabilities change reads. */
    public static class TrackSelectorState {
        /** Guards the parameters. */
        public final Object lock = new Object();
        /** The selector's parameters. */
        public Object parameters;
    }
}
