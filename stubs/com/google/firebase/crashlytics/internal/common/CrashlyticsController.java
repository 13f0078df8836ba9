package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for CrashlyticsController of Firebase Crashlytics, which no registry serves: only the
 * member the program's crash handler (CallbackDispatcher.handleUncaughtException) reads, its
 * workers (e), whose common worker (a) queues the handling of a crash.
 */
public final class CrashlyticsController {

    /** The workers of Crashlytics; a is the common one. */
    public static final class Workers {

        /** The common worker. */
        public final com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker a = new com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker();
    }

    /** The controller's workers. */
    public final Workers e = new Workers();
}
