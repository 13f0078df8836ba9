package ui;

import android.content.Context;

/**
 * Labels and icons of the player notification's actions, as string and drawable resource ids;
 * AppController fills it once and the notification code reads it.
 */
public final class NotificationConfig {

    public final Context context;
    public int nextLabel;
    public int prevLabel;
    public int nextIcon;
    public int prevIcon;
    public int connectIcon;
    public int hdrIcon;
    public int disconnectIcon;

    public NotificationConfig(Context context) {
        this.context = context;
    }
}
