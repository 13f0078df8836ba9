package com.google.firebase.crashlytics.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * Stand-in for a continuation of Firebase Crashlytics' workers, which no registry serves, the int
 * picking the use. Kind 22 (CallbackDispatcher.handleUncaughtException) runs the queued work
 * (a Callable giving a task) once the task before it has finished, whatever its outcome.
 */
public final class WorkerContinuation implements Continuation {

    public final int kind;
    public final Object work;

    public WorkerContinuation(int kind, Object work) {
        this.kind = kind;
        this.work = work;
    }

    /** Runs the work and gives its task. */
    @Override
    public Object then(Task previous) throws Exception {
        return ((Callable<Task>) this.work).call();
    }
}
