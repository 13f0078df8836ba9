package app.auth;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

/**
 * Shows the code that opens the current card on the PC player ("watch on PC"), with the time it
 * stays valid counting down; the dialog closes by itself when the code expires.
 */
public final class AuthCodeHelper {

    private AuthCodeHelper() {
    }

    /**
     * Shows authCode with its remaining validity, expirationTime seconds, as m:ss. A null code
     * (the reply could not be read) is shown as an empty title.
     */
    public static void showAuthCode(Context context, String authCode, int expirationTime) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(authCode == null ? "" : authCode)
                .setMessage(formatRemaining(expirationTime))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        final CountDownTimer timer = new CountDownTimer(expirationTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                dialog.setMessage(formatRemaining((int) ((millisUntilFinished + 999L) / 1000L)));
            }

            @Override
            public void onFinish() {
                // The code no longer opens the card, so it is not left on screen.
                dialog.dismiss();
            }
        };
        dialog.setOnDismissListener(d -> timer.cancel());
        dialog.show();
        timer.start();
    }

    /** Formats seconds as minutes and two-digit seconds, for example 300 as "5:00". */
    private static String formatRemaining(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }
}
