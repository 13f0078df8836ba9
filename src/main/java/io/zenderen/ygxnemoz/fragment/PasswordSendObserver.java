/*
 * Turns an ApiResponse for ResetPasswordFragment01 into a message: the resetpassword_send_code
 * string when PlayerUtils.isSuccess holds, otherwise the response's own message. It then builds a
 * v9.b_2 on the fragment's activity with that message and a confirm button bound to
 * ResetPasswordSendConfirmListener, which gets the response and the email. onError passes e, the
 * "onError : " text and "TAG_APP" to b_2.p and shows nothing on screen.
 */
package io.zenderen.ygxnemoz.fragment;

import android.support.v4.media.b_2;

import f3.g_2;

import io.zenderen.ygxnemoz.R;

import response.ApiResponse;

import ui.ResetPasswordSendConfirmListener;

import util.PlayerUtils;

public final class PasswordSendObserver extends io.reactivex.rxjava3.observers.a_2<ApiResponse> {
    private final ResetPasswordFragment01 fragment;
    private final String email;

    public PasswordSendObserver(ResetPasswordFragment01 fragment, String email) {
        super();
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public final void onSuccess(ApiResponse response) {
        String message;
        if (PlayerUtils.isSuccess(response)) {
            message = fragment.getResources().getString(R.string.resetpassword_send_code);
        } else {
            // Failure shows the response's own message text instead of a fixed string.
            message = response.getMessage();
        }
        v9.b_2 alertDialog = new v9.b_2(fragment.activity);
        alertDialog.a.f = message;
        alertDialog.f(fragment.activity.getResources().getString(R.string.btn_confirm), new ResetPasswordSendConfirmListener(response, email));
        alertDialog.a.k = false;
        alertDialog.d();
    }

    @Override
    public final void onError(Throwable e) {
        b_2.p(e, g_2.e(e, "onError : "), "TAG_APP");
    }
}
