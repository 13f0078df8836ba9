package app.future;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * A future completed from outside: set and setException are open to the code that runs its
 * work, and onDone runs once when it finishes in any way (result, failure or cancellation).
 */
public abstract class ResultFuture extends AbstractResolvableFuture {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /** Called once, right after the future completed. */
    public void onDone() {
    }

    @Override
    protected final void afterDone() {
        onDone();
    }
}
