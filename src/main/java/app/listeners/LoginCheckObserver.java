/*
 * RxJava single observer for a login check made by MainActivity. A failure is written to
 * ErrorLogger. A successful Bundle whose logged_in flag is false shows a signed-out toast and
 * opens the intro activity; otherwise the bundle goes to MainActivity.navigateToTarget. In both
 * methods the two switch branches run identical code, so the type value does not change the
 * outcome.
 */
package app.listeners;

import android.content.res.Resources;
import android.os.Bundle;

import util.AppUtils;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import androidx.activity.result.ActivityResultLauncher;
import logging.ErrorLogger;

import java.util.Objects;

public final class LoginCheckObserver extends DisposableSingleObserver {
   public final int type;
   public final MainActivity activity;

   public LoginCheckObserver(MainActivity mainActivity, int type) {
      this.type = type;
      this.activity = mainActivity;
   }

   @Override
   public final void onError(Throwable throwable) {
      String message;
      switch (this.type) {
         case 0:
            message = Objects.toString(throwable.getMessage(), throwable.toString());
            // A throwable without a message is logged by its string form instead.
            Objects.requireNonNull(message);
            ErrorLogger.log(message);
            break;
         default:
            message = Objects.toString(throwable.getMessage(), throwable.toString());
            Objects.requireNonNull(message);
            ErrorLogger.log(message);
      }

   }

   @Override
   public final void onSuccess(Object result) {
      MainActivity mainActivity = this.activity;
      Bundle bundle;
      ActivityResultLauncher launcher;
      Resources resources;
      switch (this.type) {
         case 0:
            bundle = (Bundle)result;
            // getBoolean falls back to true here, so a bundle without the logged_in key counts as
            // logged in. Only an explicit false leads to the intro screen.
            if (!bundle.getBoolean("logged_in", true)) {
               resources = mainActivity.getResources();
               AppUtils.showToast(mainActivity, resources.getString(R.string.toast_out));
               mainActivity.getSupportFragmentManager();
               MainActivity.startIntroActivity(mainActivity);
            } else {
               launcher = MainActivity.intentLauncher;
               // The whole bundle, including the login flag, is passed to navigateToTarget.
               mainActivity.navigateToTarget(bundle);
            }
            break;
         default:
            bundle = (Bundle)result;
            if (!bundle.getBoolean("logged_in", true)) {
               resources = mainActivity.getResources();
               AppUtils.showToast(mainActivity, resources.getString(R.string.toast_out));
               mainActivity.getSupportFragmentManager();
               MainActivity.startIntroActivity(mainActivity);
            } else {
               launcher = MainActivity.intentLauncher;
               mainActivity.navigateToTarget(bundle);
            }
      }

   }
}
