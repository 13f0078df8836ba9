package io.zenderen.zenderen.models;

/**
 * Posted on the event bus when a player starts or stops playing, so the open player screens can
 * switch their play button.
 */
public class PlayStateEvent {

    public final boolean playWhenReady;

    public PlayStateEvent(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
