package concurrent;

import java.util.concurrent.Executor;

/**
 * Executors picked by kind. Kind 0, the download manager's, runs each task at once on the
 * calling thread.
 */
public final class TaskExecutor implements Executor {

    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
