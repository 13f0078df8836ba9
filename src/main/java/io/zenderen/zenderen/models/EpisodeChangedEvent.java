package io.zenderen.zenderen.models;

/**
 * EventBus message that the episode now playing changed; item is null when playback ended.
 */
public class EpisodeChangedEvent {
    public final PlaybackInfo item;

    public EpisodeChangedEvent(PlaybackInfo item) {
        this.item = item;
    }
}
