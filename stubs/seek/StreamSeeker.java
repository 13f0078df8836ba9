package seek;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

/**
 * Stand-in for OggSeeker of the served media3 extractor (androidx.media3.extractor.ogg), which is
 * package-private there, as the FLAC-in-Ogg seeker merged into the program (app.core's
 * EngagementTracker) implements it: builds the stream's seek map, and turns a requested seek into
 * the byte offset the reader goes to next.
 */
public interface StreamSeeker {

    /** The seek map of the stream. */
    SeekMap createSeekMap();

    /**
     * The position to read from next, as -(offset + 2), once after a seek was started; -1 when no
     * seek is pending.
     */
    long getSeekOffset(ExtractorInput input);

    /** Starts a seek to the granule (sample) position. */
    void seekToTime(long targetPosition);
}
