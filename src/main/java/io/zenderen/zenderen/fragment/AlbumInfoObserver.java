package io.zenderen.zenderen.fragment;


import callback.ConfirmClickListener;

import io.zenderen.zenderen.R;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import api.ApiResponse;

import util.ResponseUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Result of a register call. On success it shows the server message in a dialog that cannot be
 * cancelled, and the confirm button carries the flow onward. Errors are printed and shown to the user.
 */
public final class AlbumInfoObserver extends DisposableSingleObserver {
    public final AlbumRegisterFragment fragment;

    public AlbumInfoObserver(AlbumRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(final Throwable t) {
        t.printStackTrace();
        ResponseUtils.showError(this.fragment.activity);
    }

    @Override
    public void onSuccess(final Object o) {
        final ApiResponse response = (ApiResponse) o;
        if (ResponseUtils.isError(response)) {
            ResponseUtils.showError(this.fragment.activity);
        }
        else {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.activity);
            final String message = response.getMessage();
            builder.setMessage(message);
            builder.setNegativeButton(this.fragment.activity.getResources().getString(R.string.btn_confirm), new ConfirmClickListener(1, this));
            builder.setCancelable(false);
            builder.show();
        }
    }
}
