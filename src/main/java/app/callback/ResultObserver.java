package app.callback;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Hands the reply of a library search for query on to the emitter of the Single that started it:
 * the result as its success, a failure as its error.
 */
public final class ResultObserver extends DisposableSingleObserver {
    public final String query;
    public final SingleEmitter emitter;

    public ResultObserver(String query, SingleEmitter emitter) {
        this.query = query;
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object result) {
        this.emitter.onSuccess(result);
    }

    @Override
    public final void onError(Throwable error) {
        this.emitter.tryOnError(error);
    }
}
