package io.zenderen.zenderen.models;

/**
 * EventBus message that a playlist item changed on the server (added, removed or moved).
 */
public class PlaybackChangeEvent {
    public final PlaybackInfo item;

    public PlaybackChangeEvent(PlaybackInfo item) {
        this.item = item;
    }
}
