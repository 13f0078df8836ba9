/*
 * Reports the result of a cache-clear request to the user through SettingFragment's activity. An
 * unauthorized response goes to PlayerUtils.handleUnauthorized. Any other failed response shows
 * the server's message, and a success shows the process-success string.
 */
package io.zenderen.ygxnemoz.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import io.zenderen.ygxnemoz.R;

import api.ApiResponse;

import util.AppUtils;
import util.PlayerUtils;

public final class ClearCacheObserver extends io.reactivex.rxjava3.observers.a_2 {
  public final SettingFragment fragment;

  public ClearCacheObserver(SettingFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onError(@NonNull Throwable e) {
    // Errors are logged and the failure message is shown to the user.
    Log.e("TAG_DEMOAPP", "onError : " + e.getMessage());
    AppUtils.showToast(fragment.activity, e.getMessage());
  }

  @Override
  public final void onSuccess(Object o) {
    ApiResponse response = (ApiResponse) o;
    if (PlayerUtils.isUnauthorized(response)) {
      PlayerUtils.handleUnauthorized(fragment.activity);
    } else if (!PlayerUtils.isSuccess(response)) {
      // The server's own message is shown as it is, so a failed response with an empty message
      // gives an empty toast.
      AppUtils.showToast(fragment.activity, response.getMessage());
    } else {
      AppUtils.showToast(fragment.activity, fragment.r().getString(R.string.toast_process_success));
    }
  }
}
