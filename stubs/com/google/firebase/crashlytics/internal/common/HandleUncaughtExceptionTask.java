package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.concurrent.Callable;

/**
 * Stand-in for the crash handling step of Firebase Crashlytics' controller, which no registry
 * serves: queued by the program's crash handler (CallbackDispatcher.handleUncaughtException) with
 * the crash's time, throwable, thread and settings. There is no crash report store here, so its
 * task completes at once and nothing is written.
 */
public final class HandleUncaughtExceptionTask implements Callable<Task> {

    public final CrashlyticsController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsProvider settingsProvider;

    public HandleUncaughtExceptionTask(CrashlyticsController controller, long timestamp, Throwable throwable, Thread thread, SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    /** Handles the crash: a completed task, as nothing is stored. */
    @Override
    public Task call() {
        return Tasks.forResult(null);
    }
}
