package app.messaging;

import android.content.Intent;

/**
 * Stand-in for an internal class of Firebase messaging, which the served library does not expose under this name: hands an intent
 * on to where it is delivered.
 */
public interface IntentSender {
    void send(Intent intent);
}
