/*
 * Callback contract for delivering a Bundle result tagged with a string key.
 */
package app.callback;

import android.os.Bundle;

public interface KeyedResultCallback {
    void deliverKeyedResult(String key, Bundle result);
}
