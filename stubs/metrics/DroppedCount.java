package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Stands in for LogEventDropped of the served data transport runtime (runtime.firebase.transport),
 * which is public there but is built only through its newBuilder() while the merged code calls a
 * constructor, so the program's merged code names this copy: only the members the program calls.
 * How many events were dropped for one reason.
 */
public final class DroppedCount {

    public final long count;
    public final LogEventDropped.Reason reason;

    public DroppedCount(long count, LogEventDropped.Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}
