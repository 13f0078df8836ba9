package metrics;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Bytes the event store uses and may use.
 */
public final class StorageStats {

    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageStats(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
