package videoout;

/**
 * Stand-in for an internal class of the served media3 exoplayer's video output, private there: a
 * decoder renderer counting the output buffers it still waits for (BackgroundTask kind 18 lowers
 * the count).
 */
public final class VideoDecoderRenderer {

    /** Output buffers not yet released. */
    public int pendingBuffers;
}
