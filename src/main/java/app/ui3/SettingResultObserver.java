/*
 * Receives single results of a settings request for SettingFragment. Both kinds run identical
 * branches. An error is logged as text. A success is sorted into one of three outcomes: an expired
 * session shows the session dialog, a failed response toasts the server's message, and anything
 * else toasts the fixed setting_fix_adult_st05_content string.
 */
package app.ui3;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.SettingFragment;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

import api.ApiResponse;
import app.helper.UiHelper;
import logging.ErrorLogger;
import util.AppUtils;

/**
 * Extending DisposableSingleObserver lets the caller dispose this observer, which drops a result
 * that arrives later.
 */
public final class SettingResultObserver extends DisposableSingleObserver {
    public final int kind;
    public final SettingFragment fragment;

    public SettingResultObserver(SettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable th) {
        switch (kind) {
            case 0:
                // Objects.toString falls back to th.toString() only when getMessage() is null.
                String message = Objects.toString(th.getMessage(), th.toString());
                // A throwable without a message is logged by its class name instead.
                ErrorLogger.log(message);
                break;
            default:
                String message2 = Objects.toString(th.getMessage(), th.toString());
                ErrorLogger.log(message2);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                // The Single must emit an ApiResponse, or this cast throws ClassCastException.
                ApiResponse response = (ApiResponse) obj;
                // Session expiry is tested before success, so an expired-session reply gets the
                // dialog and never the failure toast.
                boolean sessionExpired = AppUtils.isSessionExpired(response);
                SettingFragment settingFragment = fragment;
                if (sessionExpired) {
                    AppUtils.showSessionExpiredDialog(settingFragment.activity);
                } else if (!AppUtils.isSuccess(response)) {
                    // The toast text comes straight from the response, so a null message depends
                    // on how UiHelper.showToast handles null.
                    UiHelper.showToast(settingFragment.activity, response.getMessage());
                } else {
                    UiHelper.showToast(settingFragment.activity, settingFragment.getResources().getString(R.string.setting_fix_adult_st05_content));
                }
                break;
            default:
                // This branch repeats kind 0 step for step, so both kinds give the same
                // user-facing result.
                ApiResponse response2 = (ApiResponse) obj;
                boolean sessionExpired2 = AppUtils.isSessionExpired(response2);
                SettingFragment settingFragment2 = fragment;
                if (sessionExpired2) {
                    AppUtils.showSessionExpiredDialog(settingFragment2.activity);
                } else if (!AppUtils.isSuccess(response2)) {
                    UiHelper.showToast(settingFragment2.activity, response2.getMessage());
                } else {
                    UiHelper.showToast(settingFragment2.activity, settingFragment2.getResources().getString(R.string.setting_fix_adult_st05_content));
                }
                break;
        }
    }
}
