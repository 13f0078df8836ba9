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
}
