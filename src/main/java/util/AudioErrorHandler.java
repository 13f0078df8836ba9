package util;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Hands audio renderer events to a listener on the handler's thread; without a handler nothing
 * is handed on.
 */
public final class AudioErrorHandler {

    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioErrorHandler(Handler handler, AudioRendererEventListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
