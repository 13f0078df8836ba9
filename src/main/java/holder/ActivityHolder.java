package holder;

import android.app.Activity;

/**
 * Holds the activity that a dialog's action closes (DialogActionListener's last mode).
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
