package audiosink;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Stand-in for AudioRendererEventListener.EventDispatcher of the served media3 as the program's
 * merged sink callbacks (CallbackDispatcher) use it: the dispatcher is public there, but its
 * handler and listener are private: where an audio renderer's events go, and the thread they
 * run on.
 */
public class AudioEventDispatcher {

    /** The handler the events run on, or null when nobody listens. */
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
