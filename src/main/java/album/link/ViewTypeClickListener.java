/*
 * Handles two sheet entries that open the same destination, top_destination_3, with a viewtype
 * argument: mode 0 passes LIKE and any other mode passes MINE. Both first dismiss the sheet and
 * navigate only when the user is logged in and PrefsWriter.isAvailable() is true. If either check
 * fails, the intro activity is started instead.
 */
package album.link;

import android.os.Bundle;
import android.view.View;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.player.UserPrefs;

import androidx.appcompat.app.AppCompatActivity;

import io.zenderen.zenderen.activity.MainActivity;

public final class ViewTypeClickListener implements View.OnClickListener {

    public final int mode;
    public final BottomSheetDialog dialog;
    public final MainActivity mainActivity;

    public ViewTypeClickListener(BottomSheetDialog dialog, MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 selects LIKE; any other mode value, negatives included, falls to the MINE branch.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                UserPrefs prefs = UserPrefs.getInstance();
                prefs.getClass();
                if (UserPrefs.isLoggedIn() && PrefsWriter.isAvailable()) {
                    // A fresh Bundle per click carries only the viewtype key.
                    Bundle bundle = new Bundle();
                    bundle.putString("viewtype", "LIKE");
                    NavigationController.getInstance().navigate(R.id.top_destination_3, bundle);
                } else {
                    AppCompatActivity act = mainActivity;
                    act.getSupportFragmentManager();
                    MainActivity.startIntroActivity(act);
                }
                break;
            }
            default: {
                dialog.dismiss();
                UserPrefs prefs = UserPrefs.getInstance();
                prefs.getClass();
                if (UserPrefs.isLoggedIn() && PrefsWriter.isAvailable()) {
                    Bundle bundle = new Bundle();
                    // The checks and the intro fallback are the same as in mode 0; only the
                    // viewtype value differs.
                    bundle.putString("viewtype", "MINE");
                    NavigationController.getInstance().navigate(R.id.top_destination_3, bundle);
                } else {
                    AppCompatActivity act = mainActivity;
                    act.getSupportFragmentManager();
                    MainActivity.startIntroActivity(act);
                }
                break;
            }
        }
    }
}
