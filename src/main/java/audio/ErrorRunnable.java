package audio;

import util.AudioErrorHandler;

/**
 * Delivers an audio error to the handler's listener; kind 1 is an audio sink error.
 */
public final class ErrorRunnable implements Runnable {

    public final AudioErrorHandler handler;
    public final Exception exception;
    public final int kind;

    public ErrorRunnable(AudioErrorHandler handler, Exception exception, int kind) {
        this.handler = handler;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.handler.listener.onAudioSinkError(this.exception);
        }
    }
}
