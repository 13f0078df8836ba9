package common;

import androidx.media3.common.Format;

/**
 * A group of tracks that hold the same content in different formats; a player picks at most one
 * of them at a time.
 */
public final class TrackGroup {

    /** How many formats the group holds. */
    public final int length;
    /** The formats, in the order they were given. */
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
