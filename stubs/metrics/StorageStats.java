package metrics;

/**
 * Stands in for StorageMetrics of the served data transport runtime (runtime.firebase.transport),
 * which is public there but is built only through its newBuilder() while the merged code calls a
 * constructor, so the program's merged code names this copy: only the members the program calls.
 * Bytes the event store uses and may use.
 */
public final class StorageStats {

    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageStats(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
