package app.messaging;

import android.content.Intent;

/**
 * Stand-in for EnhancedIntentService of the served Firebase messaging as its completion listener
 * uses it: the method it calls (finishIntent) is private there: hands an intent on to where it is
 * delivered.
 */
public interface IntentSender {
    void send(Intent intent);
}
