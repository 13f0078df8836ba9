package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, one task after another on a shared worker thread.
 */
public final class BackgroundExecutor implements Executor {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }
}
