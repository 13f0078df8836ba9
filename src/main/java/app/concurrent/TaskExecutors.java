package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors that task callbacks are delivered on.
 */
public final class TaskExecutors {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs each command on the main thread.
     */
    public static final Executor executor = MAIN_HANDLER::post;

    private TaskExecutors() {
    }
}
