package app.future;

/**
 * Completes the future handed out for a piece of work (as CallbackToFutureAdapter.Completer):
 * complete and fail set the result future; cancellationFuture is set when the result future is
 * cancelled, so its listeners learn that the work should stop.
 */
public final class FutureCompleter implements futures.ResultCompleter {

    /** The future the work's outcome goes to. */
    public final CancellationFuture future = new CancellationFuture();

    /** Set (to null) once future has been cancelled. */
    public CancellationFuture cancellationFuture = new CancellationFuture();

    public FutureCompleter() {
        CancellationFuture cancelled = this.cancellationFuture;
        this.future.addListener(() -> {
            if (this.future.isCancelled()) {
                cancelled.complete(null);
            }
        }, Runnable::run);
    }

    /** Completes the future with result. */
    public final boolean complete(Object result) {
        return this.future.complete(result);
    }

    /** Fails the future with error. */
    public final boolean fail(Throwable error) {
        return this.future.fail(error);
    }
}
