/*
 * Handles single-shot API replies for a SwiperFragment, with kind choosing the meaning. Kind 0
 * reads an auth code and its expiration time and shows them, or shows the session-expired dialog;
 * any other kind reads audio statistics and stores the total size on the fragment. Errors of
 * either kind are logged.
 */
package app.ui3;

import android.util.Log;

import api.ApiResponse;

import app.auth.AuthCodeHelper;

import logging.ErrorLogger;

import util.AppUtils;

import com.google.gson.Gson;

import io.zenderen.zenderen.fragment.SwiperFragment;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwiperResultObserver extends DisposableSingleObserver {

    public final int kind;
    public final SwiperFragment fragment;

    public SwiperResultObserver(SwiperFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0: {
                ApiResponse response0 = (ApiResponse) value;
                SwiperFragment fragment = this.fragment;
                String authCode = null;
                int expirationTime = 0;

                if (AppUtils.isSuccess05(response0)) {
                    AppUtils.showSessionExpiredDialog(fragment.activity);
                } else if (AppUtils.isSuccess00(response0)) {
                    try {
                        // The reply's data is serialized with Gson and parsed back as a JSONObject
                        // so its fields can be read by key.
                        JSONObject data = new JSONObject((new Gson()).toJson(response0.getData()));
                        authCode = data.getString("authCode");
                        expirationTime = data.getInt("expiration_time");
                    } catch (JSONException e) {
                        ErrorLogger.logError(Objects.requireNonNull(e.getMessage()));
                    }

                    // This runs even if parsing failed, in which case authCode is still null and
                    // expirationTime is 0.
                    AuthCodeHelper.showAuthCode(fragment.requireContext(), authCode, expirationTime);
                }
                return;
            }
            default: {
                ApiResponse response1 = (ApiResponse) value;
                if (!AppUtils.isSuccess00(response1)) {
                    return;
                }

                try {
                    JSONObject data = new JSONObject((new Gson()).toJson(response1.getData()));
                    // totalBytes changes only when audio_count is above zero; with zero it keeps
                    // its previous value.
                    if (data.getInt("audio_count") > 0) {
                        this.fragment.totalBytes = data.getLong("audio_size");
                    }
                } catch (JSONException e) {
                    // A missing or mistyped key is rethrown unchecked here instead of being logged
                    // as in kind 0.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        int kind = this.kind;
        String message = t.getMessage();
        switch(kind) {
            case 0: {
                // Falls back to the error's string form if the error has no message.
                ErrorLogger.logError(message != null ? message : t.toString());
                // Kind 0 also writes to the debug log; this line uses getMessage directly, so it
                // can print null.
                Log.d("TAG_APP", "onError : " + t.getMessage());
                return;
            }
            default: {
                ErrorLogger.logError(message != null ? message : t.toString());
            }
        }
    }
}
