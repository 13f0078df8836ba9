package app.threading;

import android.os.Looper;

/** Checks that code runs on the main thread (DispatchRunnable kind 18). */
public final class ThreadAssert {

    private ThreadAssert() {
    }

    /** Throws IllegalStateException when not called on the main thread. */
    public static void assertMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
