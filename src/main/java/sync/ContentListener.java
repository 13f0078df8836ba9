package sync;

/**
 * Work on the event store that must run while the store is held exclusively; its result is
 * returned to the caller.
 */
public interface ContentListener {
    Object runDatabaseTask();
}
