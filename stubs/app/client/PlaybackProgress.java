package app.client;

/**
 * Stand-in for the served Play services base's package-private result of a pending call as
 * DispatchRunnable kind 16 takes it: a result that is a playback state.
 */
public interface PlaybackProgress {
}
