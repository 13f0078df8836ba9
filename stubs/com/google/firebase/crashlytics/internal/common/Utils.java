package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for Utils of Firebase Crashlytics, which no registry serves: the one helper the
 * program's crash handler calls, which waits for a task even on the main thread.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Waits up to 4 seconds for the task and gives its result; throws TimeoutException when it
     * has not finished by then, CancellationException when it was canceled and
     * IllegalStateException holding its exception when it failed.
     */
    public static Object awaitEvenIfOnMainThread(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        if (!latch.await(4L, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new IllegalStateException(task.getException());
    }
}
