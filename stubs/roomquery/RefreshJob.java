package roomquery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the refresh coroutine of the served Room runtime's invalidation tracker (internal
 * there): clears the pending refresh of its monitor and counts the refresh.
 */
public final class RefreshJob implements Function2<Object, Continuation<? super Unit>, Object> {

    public final InvalidationMonitor monitor;

    public RefreshJob(InvalidationMonitor monitor, Continuation<? super Unit> completion) {
        this.monitor = monitor;
    }

    /** Runs the refresh: the pending flag is cleared and the refresh counted. */
    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        this.monitor.pendingRefresh.set(false);
        this.monitor.refreshes++;
        return Unit.INSTANCE;
    }
}
