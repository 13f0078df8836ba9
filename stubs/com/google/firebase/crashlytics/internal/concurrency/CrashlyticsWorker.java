package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for CrashlyticsWorker of Firebase Crashlytics, which no registry serves: a queue of
 * tasks run one after another on its executor; tail is the last task queued, and a new task is
 * chained onto it while holding the lock tailLock.
 */
public final class CrashlyticsWorker {

    /** The lock held while a task is chained onto the queue. */
    public final Object tailLock = new Object();

    /** The executor the queued tasks run on, one at a time. */
    public final Executor executor = Executors.newSingleThreadExecutor();

    /** The last task queued; a completed one while the queue is empty. */
    public Task tail = Tasks.forResult(null);
}
