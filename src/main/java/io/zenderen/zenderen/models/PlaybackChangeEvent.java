package io.zenderen.zenderen.models;

/**
 * EventBus message that the playlist screen made another of its rows the one now playing (a row
 * tapped, or the row after a deleted playing one): the screen's episode change, so that the
 * screen marks that row.
 */
public class PlaybackChangeEvent extends EpisodeChangedEvent {
    public PlaybackChangeEvent(PlaybackInfo item) {
        super(item);
    }
}
