package tracks;

import common.TrackGroup;

/**
 * The track groups of a media source, in a fixed order.
 */
public final class TrackGroupArray {

    /** How many groups the array holds. */
    public final int length;
    private final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    /** Returns the group at the index. */
    public TrackGroup get(int index) {
        return this.trackGroups[index];
    }
}
