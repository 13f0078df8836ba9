package app.mediautil;

import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

import util.AppUtils;

/**
 * Player helpers under the names the player tasks and the chapter bar call them by; each hands
 * on to media3's Util or to AppUtils.
 */
public final class MediaUtil {
    /** The device name (Build.DEVICE), as media3's Util.DEVICE. */
    public static final String DEVICE = Util.DEVICE;

    private MediaUtil() {
    }

    /**
     * The index of the first boundary greater than the value, or -1 (AppUtils.indexOfFirstGreater);
     * the chapter bar passes the position in milliseconds and the chapters' start times.
     */
    public static int findIndexOfGreater(long value, ArrayList boundaries) {
        return AppUtils.indexOfFirstGreater(value, boundaries);
    }

    /** Runs function on the future's result once it is done, and gives the future function returns. */
    public static ListenableFuture chainFuture(ListenableFuture future, AsyncFunction function) {
        return Util.transformFutureAsync(future, function);
    }

    /** The platform error code in a MediaDrm or codec diagnostics string (Util.getErrorCodeFromPlatformDiagnosticsInfo). */
    public static int errorCodeFromDiagnostics(String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }

    /** The PlaybackException DRM error code (6001 to 6008) for a MediaDrm error code. */
    public static int drmErrorCategory(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }
}
