package Q5;

import android.os.Bundle;

/**
 * Stand-in for an internal interface of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. Logs an app-exception event with its parameters.
 */
public interface BundleResultCallback {

    void onResult(Bundle params);
}
