package workexec;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Stand-in for SafeLoggingExecutor of the served data transport runtime, which is package-private
 * there: runs tasks on an executor and logs what they throw instead of letting it end the thread.
 */
public final class WorkExecutor {

    public final Executor delegate;

    public WorkExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    /** Runs the task on the executor. */
    public void submit(Runnable task) {
        this.delegate.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
