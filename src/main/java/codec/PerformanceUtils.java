package codec;

import android.media.MediaCodecInfo;

/**
 * The performance point that a hardware decoder must cover for the app to count it as capable
 * (MediaHelper.getHardwareDecoderLevel): 1280x720 at 60 frames a second.
 */
public final class PerformanceUtils {

    private PerformanceUtils() {
    }

    /** Nothing to set up: the point is made on each call. */
    public static void init() {
    }

    /** The required point: 1280x720 at 60 frames a second. */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}
