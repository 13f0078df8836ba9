package app.core;

/**
 * Stand-in for the served media3 MediaMetricsListener's private report lambdas (IndexedRunnable):
 * hands a platform metrics event (19 network, 20 error, 22 state) to its listener on the metrics
 * executor; the listener here keeps the last one.
 */
public final class ReportTask implements Runnable {

    public final int kind;
    public final Object listener;
    public final Object event;
    /** The last event reported by any task. */
    public static volatile Object lastReported;

    public ReportTask(int kind, Object listener, Object event) {
        this.kind = kind;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        lastReported = this.event;
    }
}
