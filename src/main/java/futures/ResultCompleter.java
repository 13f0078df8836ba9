package futures;

/**
 * The completing side of a pending result: a task that runs off the caller's thread completes it
 * with its value, or fails it with the error it threw. Implemented by app.future.FutureCompleter.
 */
public interface ResultCompleter {

    /** Completes the result with value; false when it was already done. */
    boolean complete(Object value);

    /** Fails the result with error; false when it was already done. */
    boolean fail(Throwable error);
}
