package links;

import album.link.EmitterObserver;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * EmitterObserver under the name MultiTask uses: a bundle result goes on to the waiting emitter,
 * and an error is only logged.
 */
public final class BundleObserver extends DisposableSingleObserver {

    private final EmitterObserver observer;

    public BundleObserver(SingleEmitter emitter, int kind) {
        this.observer = new EmitterObserver(emitter, kind);
    }

    @Override
    public void onSuccess(Object result) {
        this.observer.onSuccess(result);
    }

    @Override
    public void onError(Throwable throwable) {
        this.observer.onError(throwable);
    }
}
