package scheduling;

import android.os.Handler;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * posts a task on a handler's thread.
 */
public final class TaskPoster {

    private TaskPoster() {
    }

    public static boolean post(Handler handler, Runnable task) {
        return handler.post(task);
    }
}
