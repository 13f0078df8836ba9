package app.session;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;

/**
 * Stand-in for PlayerWrapper of the served media3 session library, which is package-private there,
 * as the program's merged session code (TaskRunnable kind 15, IndexedRunnable kinds 9 to 13 and
 * the queue item removal) uses it: the session's player, with the calls under the names that code
 * makes them by.
 */
public class PlayerProxy extends ForwardingPlayer {

    public PlayerProxy(Player player) {
        super(player);
    }

    /** Sets the track selection parameters. */
    public final void setSelectionParams(TrackSelectionParameters parameters) {
        setTrackSelectionParameters(parameters);
    }

    /** Sets the video surface of a handle, or clears it when handle is null. */
    public final void setSurface(SurfaceHandle handle) {
        if (handle == null) {
            clearVideoSurface();
        } else {
            setVideoSurface(handle.surface);
        }
    }

    /** The current timeline. */
    public final Timeline getTimeline() {
        return getCurrentTimeline();
    }

    /** Removes the media item at an index of the playlist. */
    public final void removeItem(int index) {
        removeMediaItem(index);
    }
}
