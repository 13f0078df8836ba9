package guards;

import android.os.Looper;

/** Checks that a call is made in the state it needs. */
public final class Guards {

    private Guards() {
    }

    /** Throws NullPointerException when the value is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
