package common;

import api.ApiResponse;
import io.reactivex.rxjava3.functions.Function;

/**
 * Replaces the error of a request whose failure the screen does not show: kind 21 (the card
 * download log) answers with an empty response, which the screen treats as not successful.
 */
public final class FallbackFunction implements Function<Throwable, Object> {
    public final int kind;

    public FallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Throwable throwable) {
        return new ApiResponse();
    }
}
