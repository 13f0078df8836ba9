/*
 * Handles the reply to an auth-code request made from SwiperFragment. An unauthorized response
 * goes to PlayerUtils.handleUnauthorized. A successful response has its code and expiration time
 * read from its data and passed to AuthUtils.showAuthCode. Any other response is ignored, and
 * errors are only logged.
 */
package io.zenderen.ygxnemoz.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import api.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import util.AuthUtils;
import util.PlayerUtils;

public final class AuthCodeObserver extends io.reactivex.rxjava3.observers.a_2 {
  public final SwiperFragment fragment;

  public AuthCodeObserver(SwiperFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onError(@NonNull Throwable e) {
    Log.e("TAG_DEMOAPP", "onError : " + e.getMessage());
  }

  @Override
  public final void onSuccess(Object o) {
    ApiResponse response = (ApiResponse) o;
    if (PlayerUtils.isUnauthorized(response)) {
      PlayerUtils.handleUnauthorized(fragment.activity);
    } else if (PlayerUtils.isSuccess(response)) {
      String authCode = null;
      int expirationTime = 0;
      try {
        // Gson turns the data object back into JSON text so that org.json can read it by key;
        // getString and getInt throw JSONException when a key is missing or has the wrong type.
        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.getData()));
        authCode = jsonObject.getString("authCode");
        expirationTime = jsonObject.getInt("expiration_time");
      } catch (
              JSONException e) {
        // If parsing fails, authCode stays null and expirationTime stays 0, and both are still
        // passed to showAuthCode below.
        e.printStackTrace();
      }
      AuthUtils.showAuthCode(fragment.l(), authCode, expirationTime);
    }
  }
}
