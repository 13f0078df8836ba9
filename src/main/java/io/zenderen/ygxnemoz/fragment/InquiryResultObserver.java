/*
 * Receives the single ApiResponse of an InquiryOldFragment submission and reports it through that
 * fragment's activity.
 */
package io.zenderen.ygxnemoz.fragment;

import android.support.v4.media.b_2;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import tools.SystemUtils;

import response.ApiResponse;

import util.AppUtils;
import util.PlayerUtils;

public final class InquiryResultObserver extends DisposableSingleObserver<ApiResponse> {

    public final InquiryOldFragment fragment;

    public InquiryResultObserver(final InquiryOldFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and shown to the user; the screen stays open.
        b_2.p(e, SystemUtils.formatError(e, "onError : "), "TAG_YGxZENDEREN");
        // getLocalizedMessage may return null, so e.toString() is used in that case to keep the
        // toast text non-null.
        AppUtils.showToast(fragment.activity, e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // On success the server message is shown as a toast and the form is left through the
        // activity's back handling. Any other result keeps the form open and puts the message into
        // a Material dialog.
        if (PlayerUtils.isSuccess(response)){
            AppUtils.showToast(fragment.activity, response.getMessage());
            fragment.activity.onBackPressed();
        }else
        {
            AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(fragment.activity);
            dialogBuilder.a.f = response.getMessage();
            dialogBuilder.a.k = false;
            dialogBuilder.d();
        }
    }
}
