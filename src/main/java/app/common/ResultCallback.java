package app.common;

import android.content.DialogInterface;

import api.ApiResponse;
import app.ui3.LoginResultObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.zenderen.zenderen.fragment.LoginFragment;
import logging.ErrorLogger;
import util.AppUtils;

/**
 * Observer of an API result, the int picks the use. Kind 4 (the login screen's registered-device
 * dialog, IndexedRunnable kind 17) watches the removal of the chosen device: host is the login
 * observer and extra the dialog. A "00" result closes the dialog and sends the login again, now
 * that the device limit has room; any other result shows the server's message and leaves the
 * dialog open.
 */
public final class ResultCallback extends DisposableSingleObserver {
    public final int kind;
    public final Object host;
    public final Object extra;

    public ResultCallback(int kind, Object host, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    /** Handles the result of the request. */
    @Override
    public final void onSuccess(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        LoginFragment loginFragment = ((LoginResultObserver) this.host).fragment;
        if (AppUtils.isSuccess00(response)) {
            ((DialogInterface) this.extra).dismiss();
            LoginFragment.requestLogin(loginFragment);
            return;
        }
        loginFragment.setLoading(false);
        AppUtils.showToast(loginFragment.activity, response.getMessage());
    }

    /** Logs a failed request and switches the login screen's loading off. */
    @Override
    public final void onError(Throwable th) {
        ((LoginResultObserver) this.host).fragment.setLoading(false);
        ErrorLogger.log(String.valueOf(th.getMessage()));
    }
}
