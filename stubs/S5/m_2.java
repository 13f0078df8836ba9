package S5;

/**
 * Stand-in for CrashlyticsController of Firebase Crashlytics, which no registry serves: only the
 * member the program's crash handler (CallbackDispatcher.handleUncaughtException) reads, its
 * workers (e), whose common worker (a) queues the handling of a crash.
 */
public final class m_2 {

    /** The workers of Crashlytics; a is the common one. */
    public static final class Workers {

        /** The common worker. */
        public final T5.b_2 a = new T5.b_2();
    }

    /** The controller's workers. */
    public final Workers e = new Workers();
}
