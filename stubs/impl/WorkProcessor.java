package impl;

import androidx.work.WorkerParameters;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Processor of the served WorkManager (androidx.work.impl), which is public there but
 * keeps private the database, lock, running workers and execution listeners that the program's
 * merged code (TaskRunnable kinds 2 and 3, CallableTask kind 0) reads: the workers that run, by
 * work spec id, and who is told when one has executed.
 */
public class WorkProcessor {

    /** The log tag of the processor. */
    public static final String TAG = "WM-Processor";

    /** The database work specs and tags are read from. */
    public final WorkDatabase workDatabase;
    /** Held while the running workers or the listeners change. */
    public final Object lock = new Object();
    /** Told when a worker has executed. */
    public final ArrayList<ExecutionListener> executionListeners = new ArrayList<>();
    /** The running workers, by work spec id. */
    public final HashMap<String, WorkerRunner> workers = new HashMap<>();
    /** The tokens of the work started, in the order they were started. */
    public final ArrayList<StartStopToken> started = new ArrayList<>();

    public WorkProcessor(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }

    /** The running worker of a work spec id, or null. */
    public final WorkerRunner getWorkerWrapper(String workSpecId) {
        synchronized (this.lock) {
            return this.workers.get(workSpecId);
        }
    }

    /** Forgets the running worker of a work spec id. */
    public final void removeWorkerWrapper(String workSpecId) {
        synchronized (this.lock) {
            this.workers.remove(workSpecId);
        }
    }

    /**
     * Records the start of the work a token names; false when work of that id runs already.
     */
    public boolean startWork(StartStopToken token, WorkerParameters.RuntimeExtras runtimeExtras) {
        synchronized (this.lock) {
            if (this.workers.containsKey(token.getId().getWorkSpecId())) {
                return false;
            }
            this.started.add(token);
            return true;
        }
    }
}
