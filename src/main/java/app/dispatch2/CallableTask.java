/*
 * Packs a deferred job as a Callable whose work is picked by detailId; the three Object fields are
 * cast in call() to whatever that kind needs, so a wrong pairing of kind and objects only fails
 * with ClassCastException when call() runs.
 */
package app.dispatch2;

import androidx.work.impl.WorkDatabase;

import app.zenderen.util.TextChangeListener;
import app.concurrent.DelegatingExecutor;
import app.concurrent.GuardedCall;
import impl.WorkProcessor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int detailId;
    public final Object callable;
    public final Object owner;
    public final Object argument;

    public CallableTask(Object owner, Object callable, Object argument, int detailId) {
        this.detailId = detailId;
        this.owner = owner;
        this.callable = callable;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.detailId) {
            case 0:
                WorkDatabase workDatabase = ((WorkProcessor) this.owner).workDatabase;
                // The tags are appended to the caller's list as a side result, while the work spec
                // itself is what call() returns.
                java.util.List metadataAndState = workDatabase.workTagDao().getTagsForWorkSpecId((String) this.argument);
                ((ArrayList) this.callable).addAll(metadataAndState);
                return workDatabase.workSpecDao().getWorkSpec((String) this.argument);
            // Any detailId other than 0 lands here and returns whatever the executor's submit
            // gives back, not the guarded call's own result.
            default:
                DelegatingExecutor executorHolder = (DelegatingExecutor) this.owner;
                Callable callable = (Callable) this.callable;
                return executorHolder.executor.submit(new GuardedCall(10, callable, (TextChangeListener) this.argument));
        }
    }

}
