package K4;

/**
 * Stand-in for an internal enum of Firebase measurement, which no registry serves: only the
 * members the program calls. How an upload of a stored row ended, with the code stored for it.
 */
public enum UploadStatus {
    SUCCESS(1),
    BACKOFF(2),
    FAILURE(3);

    public final int code;

    UploadStatus(int code) {
        this.code = code;
    }
}
