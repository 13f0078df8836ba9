/*
 * Handles a click on a bottom sheet menu entry, where the mode given at construction picks the
 * action and every mode first dismisses the sheet. Mode 0 opens the menu destination through
 * NavigationController when the user is logged in, and starts the intro activity otherwise. Mode 1
 * launches QrScanActivity, and any other value launches CameraActivity, both through
 * MainActivity's static intentLauncher.
 */
package album.link;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.player.UserPrefs;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.CameraActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.QrScanActivity;

public final class MenuItemClickListener implements View.OnClickListener {

    public final int mode;
    public final BottomSheetDialog dialog;
    public final AppCompatActivity activity;

    public MenuItemClickListener(BottomSheetDialog dialog, AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppCompatActivity act = activity;
        AppCompatDialog dlg = dialog;
        // Any mode other than 0 or 1 falls to the camera branch, so a mode of 2 or -1 both open
        // CameraActivity.
        switch (mode) {
            case 0:
                dlg.dismiss();
                UserPrefs prefs = UserPrefs.getInstance();
                prefs.getClass();
                if (UserPrefs.isLoggedIn()) {
                    NavigationController.getInstance().navigate(R.id.menu_destination, null);
                } else {
                    act.getSupportFragmentManager();
                    MainActivity.startIntroActivity(act);
                }
                break;
            case 1:
                dlg.dismiss();
                ActivityResultLauncher launcher = MainActivity.intentLauncher;
                Intent intent = new Intent(act, QrScanActivity.class);
                // This relies on MainActivity.intentLauncher being non-null when the click
                // arrives, since it is read from a static field rather than passed in.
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
