package connection;

/**
 * Stand-in for an internal listener of the Google Cast SDK (not served): told when the media queue
 * must fetch its sequence number again.
 */
public interface Listener {
    /** The queue is retrying. */
    void onRetry();
}
