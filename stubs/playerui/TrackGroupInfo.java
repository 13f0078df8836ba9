package playerui;

import androidx.media3.common.TrackGroup;

/**
 * Stand-in for Tracks.Group of the served media3 common as the program's merged track menus
 * (MultiActionClickListener kind 4, ClickActionListener2 kind 1) read it: the class is public
 * there, but the media track group and the adaptive flag are private fields behind getters: a
 * group of tracks a player offers.
 */
public class TrackGroupInfo {

    /** The tracks of the group as the media source exposes them. */
    public final TrackGroup mediaTrackGroup;
    /** Whether the player can switch between the group's tracks while playing. */
    public final boolean adaptiveSupported;

    public TrackGroupInfo(TrackGroup mediaTrackGroup, boolean adaptiveSupported) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.adaptiveSupported = adaptiveSupported;
    }
}
