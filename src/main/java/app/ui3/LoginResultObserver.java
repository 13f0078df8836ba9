/*
 * Handles the result of a login request for LoginFragment, in one of two modes. Mode 0 receives
 * the login call's response, converts its data to a JSONObject through Gson and picks a follow-up
 * by response code. Depending on the code, it proceeds to requestLogin (possibly after a confirm
 * dialog), offers sign-up, shows a registered-device chooser or shows an error beside the password
 * field. Any other mode reads an info object and either completes the login through the player
 * view model or sends an unconfirmed email to the second sign-up step. Errors in either mode turn
 * off the loading state and are only logged.
 */
package app.ui3;

import api.ApiResponse;
import app.dispatch.DispatchTask;
import app.dispatch.IndexedRunnable;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.ui2.ConfirmDialog;
import callback.ErrorCallback;
import com.google.gson.Gson;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.fragment.LoginFragment;
import io.zenderen.zenderen.models.ItemModel;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import logging.ErrorLogger;
import androidx.navigation.NavController;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResultObserver extends DisposableSingleObserver {
    public final int mode;
    public final LoginFragment fragment;

    public LoginResultObserver(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.fragment = loginFragment;
    }

    @Override
    public final void onError(Throwable th) {
        // Loading is turned off before logging in every mode, so the form becomes usable again
        // after a failure.
        this.fragment.setLoading(false);
        switch (this.mode) {
            case 0:
                String message = th.getMessage() != null ? th.getMessage() : th.toString();
                // A throwable with no message is logged by its description.
                Objects.requireNonNull(message);
                ErrorLogger.log(message);
                return;
            default:
                String message2 = th.getMessage() != null ? th.getMessage() : th.toString();
                Objects.requireNonNull(message2);
                ErrorLogger.log(message2);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                LoginFragment loginFragment = this.fragment;
                // Clearing the disposables stops tracking this and any other pending request
                // before the next step starts.
                loginFragment.disposables.clear();
                loginFragment.setLoading(false);
                try {
                    // The data is serialized with Gson and reparsed so fields can be read by key.
                    // A missing key throws JSONException, which is logged below and ends the
                    // handling with no dialog.
                    JSONObject jSONObject = new JSONObject(new Gson().toJson(apiResponse.getData()));
                    if (AppUtils.isSuccess00(apiResponse)) {
                        // When use_app is true, a non-cancelable dialog asks first, and its
                        // listener in mode 0 then calls requestLogin. Otherwise requestLogin runs
                        // right away.
                        if (jSONObject.getBoolean("use_app")) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(loginFragment.activity, "OTHER_DEVICE_LOGOUT", new LogoutDialogListener(this, 0));
                            confirmDialog.setCancelable(false);
                            confirmDialog.show();
                            return;
                        }
                        LoginFragment.requestLogin(loginFragment);
                        return;
                    } else if (apiResponse.getCode().equals("02")) {
                        // Code 02 shows the entered email in a dialog whose listener, in mode 1,
                        // opens sign-up with that email.
                        ConfirmDialog confirmDialog2 = new ConfirmDialog(loginFragment.activity, "NO_EXIST_EMAIL", loginFragment.loginForm.email, new LogoutDialogListener(this, 1));
                        confirmDialog2.setCancelable(false);
                        confirmDialog2.show();
                        return;
                    } else if (apiResponse.getCode().equals("04")) {
                        // The dialog key ends in Y or N depending on the delete flag; for example,
                        // delete true gives REGISTERED_DEVICE_LIST_RADIO_Y. The same key goes to
                        // the IndexedRunnable that handles the choice.
                        String deviceListKey = "REGISTERED_DEVICE_LIST_RADIO_" + (jSONObject.getBoolean("delete") ? "Y" : "N");
                        ConfirmDialog confirmDialog3 = new ConfirmDialog(loginFragment.activity, deviceListKey, jSONObject.getString("nickname"), jSONObject.getJSONArray("list"), new IndexedRunnable(17, this, deviceListKey));
                        confirmDialog3.setCancelable(false);
                        confirmDialog3.show();
                        AppUtils.logScreenView(loginFragment.activity, "\uD31D\uC5C5_\uB4F1\uB85D\uAE30\uAE30", "PopupDevice");
                        return;
                    } else {
                        // Any other code shows a text from resources beside the password field.
                        AppUtils.showTextView(loginFragment.activity, loginFragment.binding.passwordEdit, loginFragment.binding.hintText, loginFragment.getResources().getString(R.string.login_result_show_text_view));
                        return;
                    }
                } catch (JSONException e) {
                    String message = e.getMessage();
                    Objects.requireNonNull(message);
                    ErrorLogger.log(message);
                    return;
                }
            default:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                LoginFragment loginFragment2 = this.fragment;
                // Unlike mode 0, this mode does not clear the disposables, and a response that
                // isSuccess00 rejects ends with no feedback.
                loginFragment2.setLoading(false);
                if (AppUtils.isSuccess00(apiResponse2)) {
                    try {
                        JSONObject jSONObject2 = new JSONObject(new Gson().toJson(apiResponse2.getData())).getJSONObject("info");
                        boolean emailConfirmed = jSONObject2.getBoolean("email_confirmed");
                        ItemModel itemModel = loginFragment2.loginForm;
                        if (emailConfirmed) {
                            // Both branches pass on the email, the user number and the private
                            // value read from info, but only a confirmed email finishes the login
                            // here.
                            loginFragment2.playerViewModel.completeLogin(loginFragment2.activity, itemModel.email, loginFragment2.lastEmail, jSONObject2.getInt("no"), jSONObject2.getString("private"), new DispatchTask(29, this), new ErrorCallback(0));
                            return;
                        }
                        NavController introNavigator = IntroActivity.navController;
                        String email = itemModel.email;
                        String string = jSONObject2.getString("private");
                        int userNo = jSONObject2.getInt("no");
                        // An unconfirmed email continues at the second sign-up step, carrying the
                        // same three values.
                        introNavigator.navigate(new ActionLoginFragmentToJoinFragment02(email, userNo, string));
                        return;
                    } catch (JSONException e) {
                        String message2 = e.getMessage();
                        Objects.requireNonNull(message2);
                        ErrorLogger.log(message2);
                        return;
                    }
                }
                return;
        }
    }
}
