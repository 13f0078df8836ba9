package app.session;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 28 is an activity-result callback and kind 29 a stream consumer; the player panel uses
 * neither value, so both only take it.
 */
public final class ActionConsumer implements ActivityResultCallback, Consumer {
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }

    @Override
    public final void accept(Object value) {
    }
}
