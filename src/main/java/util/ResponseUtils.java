package util;

import android.content.Context;

import api.ApiResponse;
import io.zenderen.zenderen.R;

/**
 * Reads the outcome of an API reply that AppUtils has no check for: a failed reply, and a
 * successful reply whose code is not the plain "00", which the album screens show as restricted.
 */
public final class ResponseUtils {

    private ResponseUtils() {
    }

    /** Whether the reply is missing or its status is not "success". */
    public static boolean isError(ApiResponse response) {
        return response == null || !"success".equals(response.getStatus());
    }

    /** Tells the user that the request failed. */
    public static void showError(Context context) {
        AppUtils.showToast(context, context.getString(R.string.error_str_file_not_found));
    }

    /** Whether the reply succeeded with a code other than "00". */
    public static boolean isRestricted(ApiResponse response) {
        return !isError(response) && response.getCode() != null && !response.getCode().equals("00");
    }
}
