package helpers;

import api.ApiResponse;
import io.reactivex.rxjava3.functions.Function;

/**
 * Rx functions of small screens; the int picks which one.
 * Kind 29 is the shop bridge's fallback for a failed visit-log request: the error becomes an
 * empty response, so the observer still moves on to the shop.
 */
public final class ViewClickListener implements Function {

    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return new ApiResponse();
    }
}
