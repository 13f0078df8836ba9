package Q5;

import android.os.Bundle;

/**
 * Stand-in for an internal interface of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. Told of an analytics event: its name and its parameters.
 */
public interface KeyedResultCallback {

    void onResult(String name, Bundle params);
}
