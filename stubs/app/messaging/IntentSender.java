package app.messaging;

import android.content.Intent;

/**
 * Stand-in for an internal class of Firebase messaging, which no registry serves: hands an intent
 * on to where it is delivered.
 */
public interface IntentSender {
    void send(Intent intent);
}
