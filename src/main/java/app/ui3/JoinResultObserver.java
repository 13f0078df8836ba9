/*
 * Receives the results of the two join-screen requests: type 0 for the email-confirmed check and
 * any other type for the resend. Errors of both types are only logged. On success, a confirmed
 * email leads to a login with the account details stored on the fragment. An unsuccessful response
 * or an unconfirmed email shows the server's message.
 */
package app.ui3;

import android.app.Activity;

import com.google.gson.Gson;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.JoinFragment02;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiResponse;
import app.dispatch.DispatchTask;
import util.AppUtils;
import callback.ErrorCallback;
import logging.ErrorLogger;

public final class JoinResultObserver extends DisposableSingleObserver {
    public final int type;
    public final JoinFragment02 fragment;


    public JoinResultObserver(JoinFragment02 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.type) {
            case 0:
                String message = th.getMessage() != null ? th.getMessage() : th.toString();
                // Falls back to the throwable's description when it has no message, so such errors
                // are still logged.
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
        switch (this.type) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                // AppUtils.isSuccess00 decides whether the response counts as successful; any
                // other response shows the server's message.
                if (AppUtils.isSuccess00(apiResponse)) {
                    try {
                        // The data is serialised again with Gson and parsed as JSON, so the
                        // email_confirmed flag can be read whatever object getData returns. A
                        // missing or non-boolean flag throws JSONException, which is only logged.
                        String json = new Gson().toJson(apiResponse.getData());
                        if (!new JSONObject(json).getBoolean("email_confirmed")) {
                            AppUtils.showMessage(this.fragment.activity, apiResponse.getMessage());
                            return;
                        }
                        JoinFragment02 joinFragment02 = this.fragment;
                        // Logs in with a null second argument and the fragment's email, joinType
                        // and nickname. It also passes a DispatchTask of type 28 wrapping this
                        // observer and an ErrorCallback of type 0.
                        joinFragment02.playerViewModel.login(joinFragment02.activity, joinFragment02.email, null, joinFragment02.joinType, joinFragment02.nickname, new DispatchTask(28, this), new ErrorCallback(0));
                        return;
                    } catch (JSONException e2) {
                        String message = e2.getMessage();
                        // requireNonNull throws NullPointerException if the JSON exception carries
                        // no message.
                        Objects.requireNonNull(message);
                        ErrorLogger.log(message);
                        return;
                    }
                } else {
                    AppUtils.showMessage(this.fragment.activity, apiResponse.getMessage());
                    return;
                }
            default:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                if (AppUtils.isSuccess00(apiResponse2)) {
                    // On success the resend branch shows a fixed local string rather than the
                    // server's message.
                    String message = this.fragment.getResources().getString(R.string.member_send_email_info);
                    Activity activity = this.fragment.activity;
                    AppUtils.showMessage(activity, message);
                    return;
                }
                Activity activity2 = this.fragment.activity;
                String message2 = apiResponse2.getMessage();
                AppUtils.showMessage(activity2, message2);
                return;
        }
    }
}
