package drops;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * the dropped-event counts read from the store: for each log source, the count per reason.
 */
public final class DroppedEventsResult {

    /** The count a reason has when nothing was dropped for it. */
    public static final int defaultCount = 0;

    public final String header;
    public final String namespace;
    public final Map<String, Map<LogEventDropped.Reason, Long>> bySource;

    public DroppedEventsResult(String header, String namespace, Map<String, Map<LogEventDropped.Reason, Long>> bySource) {
        this.header = header;
        this.namespace = namespace;
        this.bySource = Collections.unmodifiableMap(bySource);
    }

    /** The count dropped from the source for the reason. */
    public final long count(String logSource, LogEventDropped.Reason reason) {
        Map<LogEventDropped.Reason, Long> counts = this.bySource.get(logSource);
        Long count = counts == null ? null : counts.get(reason);
        return count == null ? defaultCount : count;
    }
}
