/*
 * Handles taps on the app-info menu rows, with mode choosing the row. Modes 0, 1 and 2 each log an
 * analytics event under the same category and open a document page through
 * AppinfoFragment.openFromMenu with a fixed key. Any other mode logs its own event and opens an
 * update page, picking the store address from the installer the system recorded for this package.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.AppUtils;
import app.player.UserPrefs;
import io.zenderen.zenderen.fragment.AppinfoFragment;

public final class AppInfoClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branch; every other value takes the update path.
     */
    public final int mode;
    public final AppinfoFragment fragment;

    public AppInfoClickListener(AppinfoFragment appinfoFragment, int mode) {
        this.mode = mode;
        this.fragment = appinfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppUtils.logEvent(this.fragment.activity, "앱정보", "이용약관");
                AppinfoFragment.openFromMenu("GUIDE");
                return;
            case 1:
                AppUtils.logEvent(this.fragment.activity, "앱정보", "개인정보_처리방침");
                AppinfoFragment.openFromMenu("PRIVACY");
                return;
            case 2:
                AppUtils.logEvent(this.fragment.activity, "앱정보", "오픈소스_라이선스");
                AppinfoFragment.openFromMenu("OPENSOURCE");
                return;
            default:
                AppUtils.logEvent(this.fragment.activity, "앱정보", "버전_업데이트");
                Intent intent = new Intent("android.intent.action.VIEW");
                Context context = this.fragment.activity;
                String installerPackageName = context.getPackageManager().getInstallerPackageName(this.fragment.activity.getPackageName());
                String storeUrl;
                // When no installer is recorded, as with a sideloaded APK, the download URL kept
                // in UserPrefs is used instead.
                if (installerPackageName == null) {
                    storeUrl = UserPrefs.getInstance().apkDownloadUrl;
                } else {
                    storeUrl = !installerPackageName.equals("com.skt.skaf.A000Z00040")
                            ? "market://details?id=YOUR_APP_ID" : "https://onesto.re/YOUR_APP_ID";
                }
                intent.setData(Uri.parse(storeUrl));
                this.fragment.startActivity(intent);
                return;
        }
    }
}
