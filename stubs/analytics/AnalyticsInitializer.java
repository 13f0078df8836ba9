package analytics;

import breadcrumbs.AnalyticsHolder;

/**
 * Stand-in for an internal interface of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. A source of breadcrumbs that accepts the handler its events go to.
 */
public interface AnalyticsInitializer {

    /** Hands over the handler that later breadcrumb events are written to. */
    void registerBreadcrumbHandler(AnalyticsHolder breadcrumbHandler);
}
