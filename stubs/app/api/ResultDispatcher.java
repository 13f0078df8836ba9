package app.api;

import android.os.Handler;

import java.lang.ref.WeakReference;

import app.bridge.TaggedDispatcher;

/**
 * Stand-in for the served Play services base's package-private result transform of
 * BasePendingResult (DispatchRunnable kind 16): the dispatcher the result goes to, the handler
 * its outcome is posted to (message 0 success, 1 failure), and the holder of the result.
 */
public class ResultDispatcher {

    public TaggedDispatcher dispatcher;
    public final Handler handler;
    public final WeakReference<Object> resultRef;

    public ResultDispatcher(Handler handler, Object resultHolder) {
        this.handler = handler;
        this.resultRef = new WeakReference<>(resultHolder);
    }
}
