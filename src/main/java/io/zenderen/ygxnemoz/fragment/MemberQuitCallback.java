/*
 * Reacts to the ApiResponse of a call made for MemberQuitFragment. A response first goes to
 * PlayerUtils.isTokenExpired, and that case is handed to PlayerUtils.onTokenExpired. Otherwise,
 * when PlayerUtils.isSuccess holds, AppState is reset and a v9.b_2 is built on the fragment's
 * activity with the memberquit_finish text and a confirm button bound to
 * MemberQuitConfirmListener.
 */
package io.zenderen.ygxnemoz.fragment;

import common.AppState;

import io.zenderen.ygxnemoz.R;

import response.ApiResponse;

import th.b_2;
import th.d_2;
import th.z;

import ui.MemberQuitConfirmListener;

import util.PlayerUtils;

public final class MemberQuitCallback implements d_2<ApiResponse> {
    private final MemberQuitFragment fragment;

    public MemberQuitCallback(MemberQuitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(b_2<ApiResponse> call, z<ApiResponse> response) {
        // The token check runs before the success check, so an expired-token body never reaches
        // the success branch. A body that is neither expired nor successful gets no feedback here.
        boolean isExpiredToken = PlayerUtils.isTokenExpired(response.b);
        if (isExpiredToken) {
            PlayerUtils.onTokenExpired(fragment.activity);
        } else {
            if (PlayerUtils.isSuccess(response.b)) {
                AppState.getInstance();
                AppState.reset();
                v9.b_2 ad = new v9.b_2(fragment.activity);
                ad.a.f = fragment.getResources().getString(R.string.memberquit_finish);
                ad.f(fragment.activity.getResources().getString(R.string.btn_confirm), new MemberQuitConfirmListener(this));
                ad.a.k = false;
                ad.d();
            }
        }
    }

    /**
     * Transport failures show a dialog with the error message.
     */
    @Override
    public final void a(b_2<ApiResponse> call, Throwable t) {
        v9.b_2 ad = new v9.b_2(fragment.activity);
        // Falls back to t.toString() when the localized message is null, so a.f never gets null
        // from this line.
        ad.a.f = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
        ad.d();
    }
}
