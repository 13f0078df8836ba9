package audiosink;

/**
 * Stand-in for the audio sink listener of media3's MediaCodecAudioRenderer (private there), as the
 * program's merged sink callbacks (CallbackDispatcher) read it: the renderer it reports to.
 */
public class SinkListener {

    public final RendererState renderer;

    public SinkListener(RendererState renderer) {
        this.renderer = renderer;
    }
}
