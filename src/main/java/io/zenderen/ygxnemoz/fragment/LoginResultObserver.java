/*
 * Routes a login response for LoginFragment. Each success callback first clears the fragment's
 * disposables and ends its loading state. It then reparses the data through Gson into a JSONObject
 * and branches on PlayerUtils.isSuccess and the response code to a DeviceDialog, a renewed
 * performLogin or an inline password error.
 */
package io.zenderen.ygxnemoz.fragment;

import com.google.gson.Gson;

import io.zenderen.ygxnemoz.R;

import device.DeviceListCallback;

import dialog.DeviceDialog;

import api.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import callback.DialogCallback;

import util.AppUtils;
import util.PlayerUtils;

import v4.ResultCallback;

public final class LoginResultObserver extends io.reactivex.rxjava3.observers.a_2<ApiResponse> {

    private final LoginFragment loginFragment;

    public LoginResultObserver(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onSuccess(ApiResponse loginResponse) {

        loginFragment.disposables.e();
        loginFragment.setLoading(false);

        try {

            // Gson turns getData() into JSON text that JSONObject parses, giving key access to
            // use_app, delete, nickname and list.
            JSONObject result = new JSONObject(new Gson().toJson(loginResponse.getData()));

            if (PlayerUtils.isSuccess(loginResponse)) {

                if (result.getBoolean("use_app")) {

                    DeviceDialog deviceDialog = new DeviceDialog(loginFragment.activity, "OTHER_DEVICE_LOGOUT", new ResultCallback(23, this));

                    deviceDialog.setCancelable(false);
                    deviceDialog.show();

                } else {
                    LoginFragment.performLogin(loginFragment);
                }

            } else {

                // Code 02 opens a DeviceDialog with the entered email, 04 opens the device list,
                // and any other code shows the password error.
                if (loginResponse.getCode().equals("02")) {

                    DeviceDialog deviceDialog = new DeviceDialog(loginFragment.activity, loginFragment.loginRequest.email, new DialogCallback(22, this));

                    deviceDialog.setCancelable(false);
                    deviceDialog.show();

                } else if (loginResponse.getCode().equals("04")) {

                    // For delete true this gives REGISTERED_DEVICE_LIST_RADIO_Y, for false
                    // REGISTERED_DEVICE_LIST_RADIO_N; the same string goes to the dialog and to
                    // DeviceListCallback.
                    String type = "REGISTERED_DEVICE_LIST_RADIO_" + (result.getBoolean("delete") ? "Y" : "N");
                    DeviceDialog deviceDialog = new DeviceDialog(loginFragment.activity, type, result.getString("nickname"), result.getJSONArray("list"), new DeviceListCallback(LoginResultObserver.this, 8, type));
                    deviceDialog.setCancelable(false);
                    deviceDialog.show();
                    AppUtils.logScreen(loginFragment.activity, "팝업_등록기기", "PopupDevice");

                } else {

                    PlayerUtils.showError(loginFragment.activity, loginFragment.binding.etPassword, loginFragment.binding.tvError, loginFragment.r().getString(R.string.login_error_password));

                }

            }

        } catch (JSONException e) {
            // A bad payload or missing key is only printed; loading was already reset above, so no
            // dialog or message appears.
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        // Errors are logged and loading is reset so the button is enabled again.
        e.printStackTrace();
        loginFragment.setLoading(false);
    }

}
