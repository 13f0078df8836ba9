package app.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Small helpers of the background work: tasks that are already done or that run a job on an
 * executor, and locale-independent upper-casing.
 */
public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    /** A task already completed with the given result. */
    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }

    /**
     * Runs the job on the executor; the task completes with its result, or fails with the
     * exception it throws.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Upper-cases the text the same way on every device locale; null stays null. */
    public static String upperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
