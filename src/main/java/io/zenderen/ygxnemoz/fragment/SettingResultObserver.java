/*
 * Reports the result of a settings request to the user through SettingFragment's activity. An
 * unauthorized response goes to PlayerUtils.handleUnauthorized. Any other failed response shows
 * the server's message, and a success shows the process-success string. Errors are only logged.
 */
package io.zenderen.ygxnemoz.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import io.zenderen.ygxnemoz.R;

import api.ApiResponse;

import util.AppUtils;
import util.PlayerUtils;

public final class SettingResultObserver extends io.reactivex.rxjava3.observers.a_2 {
  public final SettingFragment fragment;

  public SettingResultObserver(SettingFragment fragment) {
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
    } else if (!PlayerUtils.isSuccess(response)) {
      AppUtils.showToast(fragment.activity, response.getMessage());
    } else {
      AppUtils.showToast(fragment.activity, fragment.r().getString(R.string.toast_process_success));
    }
  }
}
