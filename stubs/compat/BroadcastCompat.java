package compat;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. Sends a broadcast with options on API 34 and up (callers check the level first).
 */
public final class BroadcastCompat {

    private BroadcastCompat() {
    }

    /** The options as they are sent; toBundle() gives the form sendBroadcast takes. */
    public static BroadcastOptions prepare(BroadcastOptions options) {
        return options;
    }

    /** Sends the intent to every receiver, with no permission required, under the given options. */
    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
