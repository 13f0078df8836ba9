package messaging;

import android.content.Intent;

/**
 * Stand-in for an internal interface of Firebase Messaging, which the served library does not expose under this name: only the
 * members the program calls. A service part that handles one incoming intent.
 */
public interface IntentProcessor {

    void handleIntent(Intent intent);
}
