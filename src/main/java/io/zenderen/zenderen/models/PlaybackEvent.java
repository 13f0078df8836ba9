package io.zenderen.zenderen.models;

/**
 * EventBus message carrying the playlist item to show as now playing; null clears it.
 */
public class PlaybackEvent {
    public final PlaybackInfo item;

    public PlaybackEvent(PlaybackInfo item) {
        this.item = item;
    }
}
