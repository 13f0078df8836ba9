package app.functions;

import androidx.activity.result.ActivityResultCallback;

import api.ApiResponse;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 26 is an activity-result callback whose result the screen does not use; kind 27 turns a
 * failed request into an empty response, so the observer gets a value instead of an error.
 */
public final class ActionConsumer implements ActivityResultCallback, Function {
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }

    @Override
    public final Object apply(Object error) {
        return new ApiResponse();
    }
}
