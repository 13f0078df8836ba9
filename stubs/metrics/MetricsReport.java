package metrics;

import java.util.List;

/**
 * Stands in for ClientMetrics of the served data transport runtime (runtime.firebase.transport),
 * which is public there but is built only through its newBuilder() while the merged code calls a
 * constructor, so the program's merged code names this copy: only the members the program calls.
 * The client metrics sent with an upload.
 */
public final class MetricsReport {

    public final TimeWindow window;
    public final List<SourceDrops> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public MetricsReport(TimeWindow window, List<SourceDrops> logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
