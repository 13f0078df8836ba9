package pushtoken;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for an internal class of Firebase Cloud Messaging, which the served library does not expose under this name: only the
 * members the program calls. Hands a messaging intent to the app itself.
 */
public class IntentDelivery {

    public final Context context;

    public IntentDelivery(Context context) {
        this.context = context;
    }

    /** Sends the intent as a broadcast limited to this app's package. */
    public void deliver(Intent intent) {
        intent.setPackage(this.context.getPackageName());
        this.context.sendBroadcast(intent);
    }
}
