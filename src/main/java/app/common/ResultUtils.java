package app.common;

import api.ApiResponse;
import util.AppUtils;

/**
 * Response checks of the player panel requests (IndexedRunnable).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Whether the answer is a success with code "00", as AppUtils.isSuccess00. */
    public static boolean isSuccess(ApiResponse response) {
        return AppUtils.isSuccess00(response);
    }

    /**
     * The URL an image is loaded from: a relative path is made absolute against the CDN URL when
     * online; offline, or when already absolute or empty, the URL is given as it is.
     */
    public static String resolveUrl(String url, boolean online) {
        if (!online || url == null || url.isEmpty() || url.contains("://") || app.player.ZenderenUrls.cdnUrl == null) {
            return url;
        }
        return app.player.ZenderenUrls.cdnUrl + url;
    }
}
