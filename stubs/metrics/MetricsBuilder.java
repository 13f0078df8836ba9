package metrics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import drops.DroppedEventsResult;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * collects the dropped-event counts of each log source into a DroppedEventsResult.
 */
public final class MetricsBuilder {

    public String header;
    public List entries;
    public Object summary;
    public String namespace;

    private final Map<String, Map<LogEventDropped.Reason, Long>> bySource = new HashMap<>();

    /** Adds a count dropped from a source for a reason. */
    public final void add(String logSource, LogEventDropped.Reason reason, long count) {
        Map<LogEventDropped.Reason, Long> counts = this.bySource.get(logSource);
        if (counts == null) {
            counts = new HashMap<>();
            this.bySource.put(logSource, counts);
        }
        Long old = counts.get(reason);
        counts.put(reason, (old == null ? 0 : old) + count);
        if (this.entries != null) {
            this.entries.add(new Object[]{logSource, reason, count});
        }
    }

    public final DroppedEventsResult build() {
        return new DroppedEventsResult(this.header, this.namespace, this.bySource);
    }
}
