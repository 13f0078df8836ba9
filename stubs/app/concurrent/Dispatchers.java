package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the served Play services base's package-private executor of pending result
 * transforms (DispatchRunnable kind 16): runs them one at a time off the calling thread.
 */
public final class Dispatchers {

    private Dispatchers() {
    }

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
