package io.zenderen.zenderen.models;

/**
 * EventBus message that playback stopped because the playing item was removed.
 */
public class PlaybackStopEvent {
}
