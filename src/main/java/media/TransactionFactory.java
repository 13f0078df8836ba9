package media;

import android.view.SurfaceControl;

/** Makes the surface transactions that are applied on the next draw. */
public final class TransactionFactory {

    private TransactionFactory() {
    }

    /** A new, empty transaction. */
    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
