package io.zenderen.zenderen.models;

/**
 * Posted on the event bus when the playlist asks the host screen to bring the now-playing item's
 * player forward.
 */
public class FocusNowPlayingItemEvent {
}
