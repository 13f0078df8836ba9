package io.zenderen.ygxnemoz.fragment;

import android.content.Intent;

import core.AppManager;

import api.ApiResponse;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.IntroActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.UserSession;

import util.AppUtils;
import util.PlayerUtils;

import network.HttpCall;
import network.HttpCallback;
import network.HttpResponse;

/**
 * Handles the logout response. Only a successful body clears user data and restarts at
 * IntroActivity. A failed call or an unsuccessful body leaves the screen unchanged with no
 * message.
 * DeviceManageFragment's logout answers through Callback, MemberInfoFragment's through HttpCallback:
 * Logout response handler; on success clears the session and restarts at IntroActivity.
 */
public final class LogoutCallback implements Callback<ApiResponse>, HttpCallback<ApiResponse> {

    private final DeviceManageFragment fragment;

    private final MemberInfoFragment memberInfoFragment;

    public LogoutCallback(DeviceManageFragment fragment) {
        this.fragment = fragment;
        this.memberInfoFragment = null;
    }

    public LogoutCallback(final MemberInfoFragment fragment) {
        this.fragment = null;
        this.memberInfoFragment = fragment;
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
    public final void onResponse(final HttpCall<ApiResponse> call, final HttpResponse<ApiResponse> response) {

        // Non-success responses and failures leave the user logged in with no message.
        if (PlayerUtils.isSuccess(response.body)) {

            AppUtils.showToast(memberInfoFragment.activity, memberInfoFragment.r().getString(R.string.toast_logout_success));
            UserSession.getInstance().getClass();
            // The session is cleared before the new screen starts, so IntroActivity sees no
            // logged-in user.
            UserSession.clearSession();
            memberInfoFragment.e0(new Intent(memberInfoFragment.activity, IntroActivity.class));
            // Zero animations so the switch to IntroActivity is instant.
            memberInfoFragment.activity.overridePendingTransition(0, 0);
            memberInfoFragment.activity.finish();

        }

    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) { }

    @Override
    public final void onFailure(final HttpCall<ApiResponse> call, final Throwable t) {
        // no op
    }

}
