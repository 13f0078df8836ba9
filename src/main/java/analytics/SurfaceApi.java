package analytics;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

/** Surface calls of API 33 and above, kept apart so older devices never load them. */
public final class SurfaceApi {

    private SurfaceApi() {
    }

    /** Applies the transaction together with the next frame drawn by the surface's view tree. */
    public static boolean applyTransactionOnDraw(AttachedSurfaceControl surfaceControl, SurfaceControl.Transaction transaction) {
        return surfaceControl.applyTransactionOnDraw(transaction);
    }
}
