package app.future;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * A future set from outside (a FutureCompleter's result or cancellation signal): listeners added
 * to it run once it is done.
 */
public final class CancellationFuture extends AbstractResolvableFuture<Object> {

    /** Completes the future with value. */
    public final boolean complete(Object value) {
        return set(value);
    }

    /** Fails the future with error. */
    public final boolean fail(Throwable error) {
        return setException(error);
    }
}
