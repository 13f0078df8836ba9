package listeners;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * The reply observer of the new-album sheet under the name app.ui2.ResultObserver kind 0 reads its
 * target (the InputFragment) by. Nothing builds it: the sheet's reply is app.listeners.ResultObserver
 * kind 6 (ButtonClickListener), which goes on with TrackAddObserver; this type only lets the first
 * commit's ResultObserver compile.
 */
public final class RequestObserver extends DisposableSingleObserver {
    public final int kind;
    public final Object target;

    public RequestObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onError(Throwable error) {
    }
}
