package io.zenderen.ygxnemoz.fragment;

import android.content.Intent;

import core.AppManager;

import entity.ApiResponse;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.IntroActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;
import utils.PlayerUtils;

/**
 * Handles the logout response. Only a successful body clears user data and restarts at
 * IntroActivity. A failed call or an unsuccessful body leaves the screen unchanged with no
 * message.
 */
public final class LogoutCallback implements Callback<ApiResponse> {

    private final DeviceManageFragment fragment;

    public LogoutCallback(DeviceManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (PlayerUtils.isSuccess(response.body())) {
            AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.toast_logout_success));
            // User data is cleared before the new activity starts, so IntroActivity never sees the
            // old session.
            AppManager.getInstance().clearUserData();
            fragment.startActivity(new Intent(fragment.activity, IntroActivity.class));
            // A zero transition makes the switch to IntroActivity instant.
            fragment.activity.overridePendingTransition(0, 0);
            fragment.activity.finish();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) { }

}
