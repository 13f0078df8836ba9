package jobs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.player.UserPrefs;

import io.zenderen.zenderen.activity.IntroActivity;

/**
 * The confirm button of the session-expired dialog: closes the dialog, clears the stored login
 * and opens the intro screen to log in again.
 */
public final class SessionExpiredHandler implements DialogInterface.OnClickListener {

    public final Context context;

    public SessionExpiredHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserPrefs.logout();
        Intent intent = new Intent(this.context, IntroActivity.class);
        if (!(this.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        this.context.startActivity(intent);
    }
}
