package app.ui3;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged stream callbacks picked by kind. Kind 0 is the error consumer of the player panel's
 * background repository calls (PlayerTask): it logs the error, which ends the call.
 */
public final class RxFunctions implements Consumer {

    public final int kind;

    public RxFunctions(int kind) {
        this.kind = kind;
    }

    /** Logs the error with its message. */
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Log.e("PlayerTask", "Repository call failed: " + error.getMessage(), error);
    }
}
