package app.audio;

import io.zenderen.zenderen.models.PlaybackEvent;

/** Receives the playback events that DispatchCallback (kind 7) posts to its handler's thread. */
public interface AudioEventListener {

    void onPlaybackEvent(PlaybackEvent event);
}
