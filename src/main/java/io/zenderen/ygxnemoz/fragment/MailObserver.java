/*
 * Handles the reply to a download-mail request made from SwiperFragment. An unauthorized response
 * goes to PlayerUtils.handleUnauthorized, and a success shows the mail-sent string. Other
 * responses are ignored, and errors are only logged.
 */
package io.zenderen.ygxnemoz.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import io.zenderen.ygxnemoz.R;

import api.ApiResponse;

import util.AppUtils;
import util.PlayerUtils;

public final class MailObserver extends io.reactivex.rxjava3.observers.a_2 {
  public final SwiperFragment fragment;

  public MailObserver(SwiperFragment fragment) {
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
      AppUtils.showToast(fragment.activity, fragment.r().getString(R.string.toast_download_mail_sent));
    }
  }
}
