package metrics;

import java.util.List;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. The dropped-event counts of one log source.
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
