package app.cache;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. The breadcrumb source used while Firebase Analytics is absent: it
 * delivers no breadcrumbs.
 */
public final class MemoryCache {
}
