package app.dispatch3;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * Stand-in for the served Play services tasks library's completion listeners (zzh, zzm, zzp …),
 * which are package-private there, as DispatchRunnable kinds 0 to 2 use them: a continuation (also
 * the lock its listener is called under), the listener a result goes to, and the task it
 * completes. Built with an executor and a completion listener, it runs that listener's
 * cancellation callback on the executor when the task it listens to ends.
 */
public class PendingTaskState implements OnSuccessListener, OnFailureListener, Runnable {

    /** The continuation (also the lock the listener is called under). */
    public final Object continuation;
    /** The listener a result or failure goes to (a SuccessListener or FailureListener). */
    public Object listener;
    /** The task this state completes. */
    public final PendingTaskResult task;
    private final Executor executor;
    private final CompletionListener completionListener;

    public PendingTaskState(Object continuation, Object listener, PendingTaskResult task) {
        this.continuation = continuation;
        this.listener = listener;
        this.task = task;
        this.executor = null;
        this.completionListener = null;
    }

    public PendingTaskState(Executor executor, CompletionListener completionListener) {
        this.continuation = new Object();
        this.task = new PendingTaskResult();
        this.executor = executor;
        this.completionListener = completionListener;
    }

    @Override
    public void onSuccess(Object result) {
        this.task.setResult(result);
    }

    @Override
    public void onFailure(Exception error) {
        setException(error);
    }

    /** Fails the task. */
    public final void setException(Exception error) {
        this.task.setException(error);
    }

    /** Cancels the task: it fails with a CancellationException. */
    public final void cancel() {
        this.task.setException(new java.util.concurrent.CancellationException());
    }

    /** As a task callback: tells the completion listener, on the executor. */
    @Override
    public void run() {
        if (this.completionListener != null) {
            this.executor.execute(this.completionListener::onCanceled);
        }
    }
}
