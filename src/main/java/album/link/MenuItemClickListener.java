package album.link;

import android.content.Intent;
import android.view.View;

import sheet.SheetDialog;

import app.player.UserPrefs;

import launch.CameraCompanion;

import compat.ActivityRef;
import compat.DialogRef;

import io.zenderen.zenderen.activity.CameraActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.QrScanActivity;

/**
 * Handles a menu entry: 0 opens a screen that needs a login, 1 opens the QR scanner and any other
 * value opens the camera.
 */
public final class MenuItemClickListener implements View.OnClickListener {

    public final int mode;
    public final SheetDialog dialog;
    public final ActivityRef activity;

    public MenuItemClickListener(SheetDialog dialog, ActivityRef activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityRef act = activity;
        DialogRef dlg = dialog;
        switch (mode) {
            case 0:
                dlg.dismiss();
                UserPrefs prefs = UserPrefs.getInstance();
                prefs.getClass();
                // Users who are not logged in are sent to the intro screen instead.
                if (UserPrefs.isLoggedIn()) {
                    AppContainer.getInstance().navigate(2131363065, null);
                } else {
                    act.fragmentManager();
                    MainActivity.startIntroActivity(act);
                }
                break;
            case 1:
                dlg.dismiss();
                CameraCompanion launcher = MainActivity.intentLauncher;
                Intent intent = new Intent(act, QrScanActivity.class);
                // Launching through MainActivity's shared launcher routes the scan or camera
                // result back to MainActivity.
                MainActivity.intentLauncher.launch(intent);
                break;
            default:
                dlg.dismiss();
                launcher = MainActivity.intentLauncher;
                intent = new Intent(act, CameraActivity.class);
                MainActivity.intentLauncher.launch(intent);
                break;
        }
    }
}
