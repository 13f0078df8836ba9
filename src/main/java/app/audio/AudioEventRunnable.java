package app.audio;

import app.cast.DispatchCallback;

import io.zenderen.zenderen.models.PlaybackEvent;

/**
 * Runs on the handler's thread: kind 2 hands the event to the listener that the dispatcher
 * (DispatchCallback kind 7, whose value is the listener) holds.
 */
public final class AudioEventRunnable implements Runnable {

    public final int kind;
    public final DispatchCallback dispatcher;
    public final PlaybackEvent event;

    public AudioEventRunnable(int kind, DispatchCallback dispatcher, PlaybackEvent event) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        Object listener = this.dispatcher.value;
        if (listener != null) {
            ((AudioEventListener) listener).onPlaybackEvent(this.event);
        }
    }
}
