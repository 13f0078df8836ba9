package com.google.firebase.crashlytics.internal.concurrency;

/**
 * Stand-in for CrashlyticsWorkers of Firebase Crashlytics, which no registry serves: only the
 * worker the program's crash handler (CallbackDispatcher.handleUncaughtException) queues the
 * handling of a crash on, the common one.
 */
public final class CrashlyticsWorkers {

    /** The common worker. */
    public final CrashlyticsWorker common = new CrashlyticsWorker();
}
