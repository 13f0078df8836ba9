package activityext;

import androidx.activity.FullyDrawnReporter;

/**
 * Stand-in for the report runnable of the served androidx.activity FullyDrawnReporter, private
 * there: reports the activity fully drawn (BackgroundTask kind 23).
 */
public final class DrawReporter {

    public final FullyDrawnReporter reporter;

    public DrawReporter(FullyDrawnReporter reporter) {
        this.reporter = reporter;
    }

    /** Reports fully drawn, once. */
    public static void report(DrawReporter drawReporter) {
        if (!drawReporter.reporter.isFullyDrawnReported()) {
            drawReporter.reporter.fullyDrawnReported();
        }
    }
}
