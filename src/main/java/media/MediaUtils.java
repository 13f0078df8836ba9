package media;

import util.AppUtils;

/**
 * Media helpers of the lists and downloads; it extends AppUtils, so the shared text helpers
 * (setStyledText, formatTrackNumber) are reached under this name too.
 */
public abstract class MediaUtils extends AppUtils {

    /** part as a percentage of whole, for example 512 of 2048 is 25.0. */
    public static float percent(long part, long whole) {
        return (part * 100f) / whole;
    }
}
