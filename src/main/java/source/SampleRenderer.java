package source;

import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * One source part of a merged media source; its track groups are known once it is prepared.
 */
public class SampleRenderer {

    /** True once the part has been prepared and trackGroups is set. */
    public boolean prepared;
    public TrackGroupArray trackGroups;

    /** Marks the part prepared with the track groups it found. */
    public void setPrepared(TrackGroupArray trackGroups) {
        this.trackGroups = trackGroups;
        this.prepared = true;
    }

    /** Throws when the part is read before it was prepared. */
    public void assertPrepared() {
        if (!this.prepared) {
            throw new IllegalStateException("Source part is not prepared");
        }
    }
}
