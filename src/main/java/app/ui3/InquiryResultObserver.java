/*
 * Handles the outcome of an inquiry request for an InquiryOldFragment. An error is only logged. A
 * response that isSuccess00 accepts shows its message as a toast and leaves the screen through
 * onBackPressed. Any other response shows its message in a dialog that only its OK button can
 * close. Both kind values run the same steps, so kind does not change the outcome.
 */
package app.ui3;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import api.ApiResponse;
import util.AppUtils;
import io.zenderen.zenderen.fragment.InquiryOldFragment;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import logging.ErrorLogger;

import java.util.Objects;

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
                String errorMessage = Objects.toString(progress.getMessage(), String.valueOf(progress));
                // A throwable with no message is logged by its description.
                ErrorLogger.log(errorMessage);
            }
            default -> {
                String errorMessage2 = Objects.toString(progress.getMessage(), String.valueOf(progress));
                ErrorLogger.log(errorMessage2);
            }
        }
    }

    @Override
    public final void onSuccess(ApiResponse result) {
        switch (kind) {
            case 0 -> {
                // isSuccess00 decides whether the screen is left or kept open; the message is
                // shown in either case, as a toast or as a dialog.
                if (AppUtils.isSuccess00(result)) {
                    AppUtils.showToast(fragment.activity, result.getMessage());
                    fragment.activity.onBackPressed();
                } else {
                    // On failure the screen stays open. The OK button has a null listener, so it
                    // only dismisses the dialog, and because it is not cancelable, neither back
                    // nor an outside touch closes it.
                    AlertDialog.Builder builder = new MaterialAlertDialogBuilder(fragment.activity);
                    String message = result.getMessage();
                                        builder.setMessage(message);
                    builder.setPositiveButton(android.R.string.ok, null);
                    // The dialog is made not cancelable before it is shown.
                    builder.setCancelable(false);
                    builder.show();
                }
            }
            // Same steps as kind 0.
            default -> {
                if (AppUtils.isSuccess00(result)) {
                    AppUtils.showToast(fragment.activity, result.getMessage());
                    fragment.activity.onBackPressed();
                } else {
                    AlertDialog.Builder builder = new MaterialAlertDialogBuilder(fragment.activity);
                    String message = result.getMessage();
                                        builder.setMessage(message);
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        }
    }
}
