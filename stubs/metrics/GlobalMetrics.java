package metrics;

/**
 * Stands in for GlobalMetrics of the served data transport runtime (runtime.firebase.transport),
 * which is public there but is built only through its newBuilder() while the merged code calls a
 * constructor, so the program's merged code names this copy: only the members the program calls.
 * Metrics that belong to no log source.
 */
public final class GlobalMetrics {

    public final StorageStats storageStats;

    public GlobalMetrics(StorageStats storageStats) {
        this.storageStats = storageStats;
    }
}
