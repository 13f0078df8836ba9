package io.zenderen.zenderen.models;

/**
 * Posted on the event bus when the audio player moved to another track while the playlist or the
 * full-screen audio player is shown; that screen loads the new track's album.
 */
public class TrackChangedEvent {
    public final PlaybackInfo playbackInfo;

    public TrackChangedEvent(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
