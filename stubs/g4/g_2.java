package g4;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import e4.k;

/**
 * Stand-in for an internal class of the Google Cast framework (the remote media client of a cast
 * session), which no registry serves: only the members the program calls. Without a receiver it
 * is never connected, and a load it is asked for fails at once with status 2100 (failed).
 */
public class g_2 {

    /**
     * Asks the receiver to play the item the queue moved to; with no receiver there is nothing to
     * send.
     */
    public final void p() {
    }

    /** Whether the client is connected to a receiver: never. */
    public final boolean y() {
        return false;
    }

    /** Reports that a request can't be sent while the client is not connected; nothing to send. */
    public static void t() {
    }

    /** Sends a request to the receiver; there is no receiver, so it is dropped. */
    public static void z(Object request) {
    }

    /** Loads media on the receiver; with no receiver the result is the failed status. */
    public final BasePendingResult n(k request) {
        BasePendingResult result = new BasePendingResult<Status>(Looper.getMainLooper()) {
            @Override
            protected Status createFailedResult(Status status) {
                return status;
            }
        };
        result.setResult(new Status(2100));
        return result;
    }
}
