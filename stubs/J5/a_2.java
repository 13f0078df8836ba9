package J5;

import android.os.Bundle;

/**
 * Stand-in for an internal interface of Firebase analytics, which no registry serves: only the
 * members the program calls. Logs events on behalf of other Firebase libraries.
 */
public interface a_2 {

    /** Logs the event under the origin. */
    void a(String origin, String name, Bundle params);
}
