/*
 * Creates threads through the platform's default factory, running each Runnable inside a
 * TaskRunnable that also receives this factory. Each thread is named from a counter that all
 * threads of this factory share.
 */
package app.concurrent;

import app.tasks.TaskRunnable;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
    this.namePrefix = namePrefix;
    this.priority = priority;
    this.policy = policy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
    TaskRunnable task = new TaskRunnable(9, this, r);
    Thread newThread = this.defaultFactory.newThread(task);
    // Locale.ROOT keeps the number formatting independent of the device locale.
    Locale locale = Locale.ROOT;
    // getAndIncrement makes numbers start at 0 and stay unique under concurrent calls; for
    // example, prefix "Worker" gives "Worker Thread #0", then "Worker Thread #1".
    long threadNumber = this.threadCount.getAndIncrement();
    newThread.setName(String.format(locale, "%s Thread #%d", this.namePrefix, threadNumber));
    return newThread;
    }
}
