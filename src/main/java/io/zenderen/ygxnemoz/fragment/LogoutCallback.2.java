package io.zenderen.ygxnemoz.fragment;

import android.content.Intent;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.IntroActivity;

import api.ApiResponse;

import session.UserSession;

import util.AppUtils;
import util.PlayerUtils;

import network.HttpCall;
import network.HttpCallback;
import network.HttpResponse;

/**
 * Logout response handler; on success clears the session and restarts at IntroActivity.
 */
public final class LogoutCallback implements HttpCallback<ApiResponse> {

    private final MemberInfoFragment fragment;

    public LogoutCallback(final MemberInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(final HttpCall<ApiResponse> call, final HttpResponse<ApiResponse> response) {

        // Non-success responses and failures leave the user logged in with no message.
        if (PlayerUtils.isSuccess(response.body)) {

            AppUtils.showToast(fragment.activity, fragment.r().getString(R.string.toast_logout_success));
            UserSession.getInstance().getClass();
            // The session is cleared before the new screen starts, so IntroActivity sees no
            // logged-in user.
            UserSession.clearSession();
            fragment.e0(new Intent(fragment.activity, IntroActivity.class));
            // Zero animations so the switch to IntroActivity is instant.
            fragment.activity.overridePendingTransition(0, 0);
            fragment.activity.finish();

        }

    }

    @Override
    public final void onFailure(final HttpCall<ApiResponse> call, final Throwable t) {
        // no op
    }

}
