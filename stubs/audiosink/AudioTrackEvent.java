package audiosink;

/**
 * Stand-in for the audio track event of a later media3 DefaultAudioSink (private there), as the
 * program's merged track callbacks (CallbackDispatcher kinds 7 to 10) get it: an event of one
 * audio track of one sink.
 */
public class AudioTrackEvent {

    /** The track the event is about. */
    public final Object track;
    /** The sink the track belongs to. */
    public final AudioSinkState sink;
    /** The track's audio session. */
    public final SessionInfo session;

    public AudioTrackEvent(Object track, AudioSinkState sink, SessionInfo session) {
        this.track = track;
        this.sink = sink;
        this.session = session;
    }

    /** Whether this event is about the given track. */
    @Override
    public boolean equals(Object other) {
        return other != null && (other == this || other.equals(this.track));
    }

    @Override
    public int hashCode() {
        return this.track == null ? 0 : this.track.hashCode();
    }

    /** The audio session of a track. */
    public static class SessionInfo {
        public int audioSessionId;
    }
}
