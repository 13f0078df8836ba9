package app.metrics;

import android.util.SparseArray;

/**
 * Stand-in for DefaultAnalyticsCollector of the served media3 as its event batch (IndexedRunnable)
 * reads it: the last event time of each event, which the collector keeps private there.
 */
public class AnalyticsCollector {

    /** The event time of each event flag, as last sent. */
    public final SparseArray eventTimes = new SparseArray();
}
