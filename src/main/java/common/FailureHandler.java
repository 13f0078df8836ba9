package common;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Handles a failed task by logging it; kind 28 is a QR link that could not be resolved.
 */
public final class FailureHandler implements OnFailureListener {

    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        if (this.kind == 28) {
            Log.w("QrScanActivity", "Failed to resolve the scanned link", exception);
        }
    }
}
