package app.dispatch3;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the served Play services tasks library's task implementation (zzw), which is
 * package-private there, as the program's merged task code (DispatchRunnable kinds 0 to 3) uses
 * it: a result or an exception, set once, and the callbacks run when it is set.
 */
public class PendingTaskResult {

    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    /** The callbacks to run once complete (each a Runnable). */
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    /** The result; only meaningful once complete without an exception. */
    public final Object getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    /** The exception the task failed with, or null. */
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /** Completes the task with a result. */
    public final void setResult(Object value) {
        synchronized (this.lock) {
            this.result = value;
            this.complete = true;
        }
        flush();
    }

    /** Completes the task with an exception. */
    public final void setException(Exception error) {
        synchronized (this.lock) {
            this.exception = error;
            this.complete = true;
        }
        flush();
    }

    /** Runs the listener on executor once the task succeeds. */
    public final PendingTaskResult addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        this.callbacks.add(() -> {
            if (getException() == null) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
        flush();
        return this;
    }

    /** Runs the listener on executor once the task fails. */
    public final PendingTaskResult addOnFailureListener(Executor executor, OnFailureListener listener) {
        this.callbacks.add(() -> {
            Exception error = getException();
            if (error != null) {
                executor.execute(() -> listener.onFailure(error));
            }
        });
        flush();
        return this;
    }

    /** Runs the queued callbacks when the task is complete, each once. */
    public final void flush() {
        ArrayList<Runnable> due;
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
            due = new ArrayList<>(this.callbacks);
            this.callbacks.clear();
        }
        for (Runnable callback : due) {
            callback.run();
        }
    }
}
