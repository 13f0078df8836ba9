package helper;

import android.content.Context;

import api.ApiResponse;
import util.AppUtils;

/**
 * Response checks of the download index requests: the AppUtils ones under the names
 * DownloadIndexStore uses.
 */
public final class ApiHelper {
    private ApiHelper() {
    }

    /** Whether the answer says the session expired (success with code "05"), as AppUtils.isSuccess05. */
    public static boolean isSuccess05(ApiResponse response) {
        return AppUtils.isSuccess05(response);
    }

    /** Shows the session-expired dialog, as AppUtils.showSessionExpiredDialog. */
    public static void showSessionExpiredDialog(Context context) {
        AppUtils.showSessionExpiredDialog(context);
    }
}
