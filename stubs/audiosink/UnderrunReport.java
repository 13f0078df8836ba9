package audiosink;

/**
 * Stand-in for the runnable media3's AudioRendererEventListener.EventDispatcher posts for an
 * underrun (private there), as the program's merged sink callback (CallbackDispatcher kind 7)
 * posts it: tells the listener the sink ran out of data.
 */
public class UnderrunReport implements Runnable {

    public final AudioEventDispatcher dispatcher;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;
    public final int kind;

    public UnderrunReport(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int kind) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
        this.kind = kind;
    }

    /** Reports the underrun to the listener. */
    @Override
    public void run() {
        this.dispatcher.listener.onAudioUnderrun(this.bufferSize, this.bufferSizeMs, this.elapsedSinceLastFeedMs);
    }
}
