package common;

import android.app.PendingIntent;

/** The status of a call (MultiTypeCreator kind 28): its code, an optional resolution and a message. */
public final class ResultStatus {

    public final int version;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ResultStatus(int version, int statusCode, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
