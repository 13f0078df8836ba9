package audiosink;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for DefaultAudioSink of media3 (exoplayer.audio) as its audio track callbacks (merged
 * into the program's app.adapter.CallbackDispatcher kinds 7 to 10) read it: those callbacks come
 * from a later media3 than the served 1.4.1, and the sink's track, listener, configuration and
 * flags they read are private: the state of one audio sink.
 */
public class AudioSinkState {

    /** Audio tracks still being released on the release thread, over all sinks. */
    public static final AtomicInteger pendingReleaseCount = new AtomicInteger();

    /** The track the sink plays to now; events of other tracks are ignored. */
    public Object currentTrack;
    /** The listener the sink reports to, or null. */
    public SinkListener listener;
    /** The output configuration of the current track. */
    public OutputConfig configuration;
    /** The platform track the sink writes to. */
    public TrackHandle track;
    /** When data was last written, in elapsed real time ms. */
    public long lastFeedElapsedRealtimeMs;
    /** Whether the sink is playing. */
    public boolean playing;
    /** Whether the end of an offloaded stream was handled. */
    public boolean handledOffloadOnPresentationEnded;

    /** The output configuration of a track: its frame size and its buffer. */
    public static class OutputConfig {
        /** Bytes per PCM frame, or -1 when the output is not PCM. */
        public int outputPcmFrameSize;
        /** The track's buffer. */
        public BufferInfo buffer;
    }

    /** A track buffer. */
    public static class BufferInfo {
        /** Its size in bytes. */
        public int bufferSize;
    }

    /** The platform audio track of a sink. */
    public static class TrackHandle {
        public android.media.AudioTrack audioTrack;
    }
}
