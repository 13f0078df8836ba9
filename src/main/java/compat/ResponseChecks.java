package compat;

import api.ApiResponse;
import util.AppUtils;

/**
 * Checks on server responses; the same check as AppUtils.isSuccess.
 */
public final class ResponseChecks {

    private ResponseChecks() {
    }

    public static boolean isSuccess(ApiResponse response) {
        return AppUtils.isSuccess(response);
    }
}
