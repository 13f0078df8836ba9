package metrics;

import java.util.List;

/**
 * Stands in for LogSourceMetrics of the served data transport runtime (runtime.firebase.transport),
 * which is public there but is built only through its newBuilder() while the merged code calls a
 * constructor, so the program's merged code names this copy: only the members the program calls.
 * The dropped-event counts of one log source.
 */
public final class SourceDrops {

    /** The field number the counts are reported under. */
    public static final int code = 2;

    public final String logSource;
    public final List<DroppedCount> droppedCounts;

    public SourceDrops(String logSource, List<DroppedCount> droppedCounts) {
        this.logSource = logSource;
        this.droppedCounts = droppedCounts;
    }
}
