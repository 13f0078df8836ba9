package K4;

/**
 * Stand-in for an internal class of Firebase measurement, which no registry serves: only the
 * members the program calls. The new upload status of a stored row, with the row's id and time.
 */
public final class StatusUpdate {

    public final int code;
    public final long rowId;
    public final long timestamp;

    public StatusUpdate(int code, long rowId, long timestamp) {
        this.code = code;
        this.rowId = rowId;
        this.timestamp = timestamp;
    }
}
