package results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;

import app.listeners.TicketOrderObserver;

import prefs.PrefsWriter;
import util.AppUtils;

/**
 * Activity-result callbacks; the int picks which one.
 * Kind 11 handles what the screens started through MainActivity.intentLauncher hand back:
 * RESULT_OK with a scanned serial number opens album registration (users not logged in and
 * verified are sent to the intro screen instead), 9000 opens the album that registration
 * reports, 3000 hands a scanned link to the deep-link handling, and 4000 (a smart photo card
 * serial) and 4100 (a gift serial) look the serial up and open the card it gives
 * (TicketOrderObserver kinds 0 and 1).
 */
public final class ActivityResultListener implements ActivityResultCallback {

    public final int kind;
    public final Object target;

    public ActivityResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        if (kind != 11) return;
        MainActivity activity = (MainActivity) target;
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null) return;
        switch (result.getResultCode()) {
            case -1:
                if (extras.getString("serialnumber") == null) return;
                if (!(PrefsWriter.isLoggedIn() && PrefsWriter.isVerified())) {
                    AppUtils.showToast(activity, activity.getResources().getString(R.string.serial_alert_no_permission));
                    MainActivity.startIntroActivity(activity);
                    return;
                }
                activity.startAlbumRegister(extras.getString("serialnumber"), extras.getString("album_no"), extras.getString("serialnumber_no"));
                return;
            case 9000:
                activity.navigateToCard(extras.getInt("album_no"), extras.getInt("card_no"));
                return;
            case 3000:
                activity.handleDeepLink(extras);
                return;
            case 4000:
                activity.searchViewModel.findBySerial(extras.getString("serialnumber")).observe(activity, new TicketOrderObserver(activity, extras.getString("serialnumber"), 0));
                return;
            case 4100:
                activity.searchViewModel.findGiftBySerial(extras.getString("serialnumber")).observe(activity, new TicketOrderObserver(activity, extras.getString("serialnumber"), 1));
                return;
            default:
                return;
        }
    }
}
