/*
 * Callback contract for handing a single Bundle result to a receiver.
 */
package app.callback;

import android.os.Bundle;

public interface BundleResultCallback {

    void deliverResult(Bundle result);

}
