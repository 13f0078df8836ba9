package source;

import tracks.MediaEvent;
import tracks.MediaEventListener;
import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * A media source made of several parts; it is prepared once every part is, and its track groups
 * are those of all the parts in order.
 */
public class RendererManager implements MediaEvent {

    /** Told when the merged source is prepared or wants to go on loading. */
    public interface Callback extends MediaEventListener {
        void onPrepared(RendererManager rendererManager);
    }

    public final Callback callback;
    public final SampleRenderer[] sampleRenderers;
    /** Parts still to be prepared. */
    public int pendingPrepareCount;
    /** All parts' track groups, set once every part is prepared. */
    public TrackGroupArray trackGroupArray;

    public RendererManager(Callback callback, SampleRenderer... sampleRenderers) {
        this.callback = callback;
        this.sampleRenderers = sampleRenderers;
        this.pendingPrepareCount = sampleRenderers.length;
    }
}
