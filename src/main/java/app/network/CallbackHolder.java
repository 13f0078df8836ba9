package app.network;

import app.cast.DispatchCallback;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call whose callbacks run on callbackExecutor (retrofit's executor call adapter): enqueue hands
 * the delegate a DispatchCallback (any kind but 5 and 6) holding this call as value and the caller's
 * callback as target; that posts TaskRunnable kinds 22 and 23, which report a call cancelled before
 * its response as a failure.
 */
public final class CallbackHolder implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public CallbackHolder(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        this.delegate.enqueue(new DispatchCallback(3, callback, this));
    }

    @Override
    public Response execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public Call clone() {
        return new CallbackHolder(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public Request request() {
        return this.delegate.request();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }
}
