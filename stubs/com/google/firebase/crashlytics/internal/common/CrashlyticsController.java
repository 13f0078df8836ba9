package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

/**
 * Stand-in for CrashlyticsController of Firebase Crashlytics, which no registry serves: only the
 * member the program's crash handler (CallbackDispatcher.handleUncaughtException) reads, its
 * workers (crashlyticsWorkers), whose common worker queues the handling of a crash.
 */
public final class CrashlyticsController {

    /** The controller's workers. */
    public final CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers();
}
