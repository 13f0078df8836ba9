package ui;

import android.util.Log;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Observer of a fire-and-forget request, chosen by kind. Kind 0: the full-screen video player's
 * play-time log; the reply carries nothing the screen uses, and a failure is only logged.
 */
public final class ResultObserver extends DisposableSingleObserver {
    public final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onError(Throwable error) {
        Log.d("TAG_ZENDEREN", "onError : " + error.getMessage());
    }
}
