/*
 * Starts work for a listener that holds the result future and returns the work's ScheduledFuture.
 */
package app.concurrent;

import app.zenderen.util.TextChangeListener;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(TextChangeListener textChangeListener);
}
