package app.ui3;

import api.ApiResponse;
import util.AppUtils;
import io.zenderen.zenderen.fragment.InquiryOldFragment;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import logging.ErrorLogger;

import java.util.Objects;

/**
 * Handles the response to an inquiry submission; both kinds behave the same.
 */
public final class InquiryResultObserver extends DisposableSingleObserver<ApiResponse> {
    public final int kind;
    public final InquiryOldFragment fragment;

    public InquiryResultObserver(InquiryOldFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable progress) {
        switch (kind) {
            case 0 -> {
                String errorMessage = progress.getMessage();
                // A throwable with no message makes requireNonNull throw inside onError instead of
                // logging.
                Objects.requireNonNull(errorMessage);
                ErrorLogger.log(errorMessage);
            }
            default -> {
                String errorMessage2 = progress.getMessage();
                Objects.requireNonNull(errorMessage2);
                ErrorLogger.log(errorMessage2);
            }
        }
    }

    @Override
    public final void onSuccess(ApiResponse result) {
        switch (kind) {
            case 0 -> {
                // On success the server message is shown and the screen is closed; on any other
                // result code the message appears in a dialog and the screen stays open.
                if (AppUtils.isSuccess00(result)) {
                    AppUtils.showToast(fragment.activity, result.getMessage());
                    fragment.activity.onBackPressed();
                } else {
                    i.e_2 builder = new c5.b_2(fragment.activity);
                    String message = result.getMessage();
                    i.b_2 params = builder.a;
                    params.f = message;
                    // The dialog's k flag is set to false before it is shown.
                    params.k = false;
                    builder.d();
                }
            }
            default -> {
                if (AppUtils.isSuccess00(result)) {
                    AppUtils.showToast(fragment.activity, result.getMessage());
                    fragment.activity.onBackPressed();
                } else {
                    i.e_2 builder = new c5.b_2(fragment.activity);
                    String message = result.getMessage();
                    i.b_2 params = builder.a;
                    params.f = message;
                    params.k = false;
                    builder.d();
                }
            }
        }
    }
}
