/*
 * Click handling for the splash screen by mode. Mode 0 accepts the permission guide: it records
 * that the guide was seen, then either continues the launch or first asks for the notification
 * permission. Mode 1 retries fetching the startup info, whose result goes to a CallbackDispatcher.
 * Any other mode jumps to the offline album list as a fresh task and closes the splash.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.dispatch2.CallbackDispatcher;
import prefs.PrefsWriter;
import app.player.AppPreferences;
import app.player.UserPrefs;

import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.activity.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final int mode;

    public SplashClickListener(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        switch (this.mode) {
            case 0:
                int guideIndex = SplashActivity.defaultValue;
                splashActivity.getClass();
                UserPrefs.getInstance().getClass();
                AppPreferences.getInstance().getClass();
                // The guide flag is written with apply(), which saves asynchronously, and is
                // stored before any branch, so the guide counts as seen even when a permission
                // prompt follows.
                AppPreferences.prefs.edit().putBoolean("NOTICED_PERMISSION_GUIDE_IN_SPLASH", true).apply();
                // The POST_NOTIFICATIONS runtime permission exists only from API 33 (TIRAMISU), so
                // older devices continue straight away.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    splashActivity.continueLaunch();
                    return;
                }
                PrefsWriter.init();
                // If the permission alert was already noticed, the request is not repeated, even
                // when the permission is still missing.
                boolean alertNoticed = AppPreferences.prefs.getBoolean("NOTICED_PERMISSION_GUIDE_ALERT", false);
                String permission = "android.permission.POST_NOTIFICATIONS";
                if (alertNoticed) {
                    splashActivity.continueLaunch();
                    return;
                }
                if (androidx.core.content.ContextCompat.checkSelfPermission(splashActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is used, and the launch does not continue from this click in
                    // that case.
                    androidx.core.app.ActivityCompat.requestPermissions(splashActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                    return;
                }
                splashActivity.continueLaunch();
                return;
            case 1:
                int startupIndex = SplashActivity.defaultValue;
                splashActivity.splashViewModel.fetchStartupInfo().enqueue(new CallbackDispatcher(5, splashActivity));
                return;
            default:
                int offlineIndex = SplashActivity.defaultValue;
                splashActivity.getClass();
                UserPrefs.getInstance().getClass();
                // The refreshing flag is cleared before leaving for the offline screen.
                UserPrefs.isRefreshing = false;
                Intent intent = new Intent(splashActivity, (Class<?>) OfflineAlbumListActivity.class);
                // MAIN and LAUNCHER with NEW_TASK and CLEAR_TOP start the offline list as a root
                // entry. overridePendingTransition(0, 0) removes the animation before the splash
                // finishes.
                intent.setAction("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.startActivity(intent);
                splashActivity.overridePendingTransition(0, 0);
                splashActivity.finish();
                return;
        }
    }
}
