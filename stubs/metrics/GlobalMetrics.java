package metrics;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Metrics that belong to no log source.
 */
public final class GlobalMetrics {

    public final StorageStats storageStats;

    public GlobalMetrics(StorageStats storageStats) {
        this.storageStats = storageStats;
    }
}
