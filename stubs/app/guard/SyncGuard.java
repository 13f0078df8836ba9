package app.guard;

import sync.ContentListener;

/**
 * Stand-in for an internal interface of the Google data transport runtime, which the served library does not
 * expose under this name: only the members the program calls. Runs database work while holding the event store's
 * lock, so no other upload step sees a half finished change.
 */
public interface SyncGuard {

    /** Runs the section under the lock and returns what it returns. */
    Object runCritical(ContentListener section);
}
