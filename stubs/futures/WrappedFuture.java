package futures;

import java.util.concurrent.Future;

/**
 * Stand-in for the served WorkManager's private future listener as TaskRunnable kind 2 reads it:
 * the future of a worker's run, whose value says whether the work is to be rescheduled.
 */
public class WrappedFuture {

    public final Future<Boolean> delegate;

    public WrappedFuture(Future<Boolean> delegate) {
        this.delegate = delegate;
    }
}
