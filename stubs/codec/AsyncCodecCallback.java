package codec;

/**
 * Stand-in for AsynchronousMediaCodecCallback of the served media3 exoplayer, which is
 * package-private there: the callback of a codec run in asynchronous mode, as BackgroundTask kind 6
 * (a flush completing) uses it.
 */
public final class AsyncCodecCallback {

    /** Guards the fields below. */
    public final Object lock = new Object();
    /** Set once the callback is shut down; later flush completions are ignored. */
    public boolean shutDown;
    /** Flushes started and not yet completed. */
    public long pendingFlushCount;
    /** An error to report on the codec's next use; null while there is none. */
    public IllegalStateException internalException;
    /** Flushes done since the callback was made. */
    public int flushes;

    /** Drops what the codec had queued: the last pending flush has completed. */
    public void flushInternal() {
        this.flushes++;
    }
}
