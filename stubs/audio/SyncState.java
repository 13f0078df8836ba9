package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Stand-in for MediaCodecAudioRenderer of the served media3 (androidx.media3.exoplayer.audio) as
 * its audio sink listener (merged into the program's ClickListener) uses it: the class is public
 * there, but the event dispatcher that the listener reports sink errors through is private: the
 * renderer state its sink callbacks reach.
 */
public class SyncState {

    /** Reports the renderer's audio events (sink errors among them) to its listener. */
    public AudioRendererEventListener.EventDispatcher eventDispatcher;
    /** Set when the state is to be read afresh on the next pass (DispatchTask kind 17). */
    public boolean refreshRequested;

    public SyncState(AudioRendererEventListener.EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
