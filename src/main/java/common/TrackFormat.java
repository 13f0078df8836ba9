package common;

import androidx.media3.common.Format;

/** The format of the track a chunk belongs to: media3's Format. */
public final class TrackFormat {

    public final Format format;

    public TrackFormat(Format format) {
        this.format = format;
    }
}
