package eventstore;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Limits of the event store.
 */
public final class StoreConfig extends app.store.Config {

    /** 10 MB of storage, payloads inline up to 80 KB, events kept seven days, 200 per load. */
    public static final StoreConfig DEFAULT = new StoreConfig(10485760L, 81920, 7L * 24 * 60 * 60 * 1000, 200);

    /** Bytes the store may use; events are dropped at or above it. */
    public final long maxStorageSize;
    /** The largest payload kept inline in an event row; larger ones are stored in chunks. */
    public final int maxBlobSize;
    /** How long an event is kept, in milliseconds. */
    public final long retentionMs;

    public StoreConfig(long maxStorageSize, int maxBlobSize, long retentionMs, int limit) {
        super(limit);
        this.maxStorageSize = maxStorageSize;
        this.maxBlobSize = maxBlobSize;
        this.retentionMs = retentionMs;
    }
}
