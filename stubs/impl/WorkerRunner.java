package impl;

import androidx.work.impl.model.WorkSpec;

/**
 * Stand-in for WorkerWrapper of the served WorkManager as TaskRunnable kind 2 reads it (its work
 * spec field is not public there): the work spec a running worker runs.
 */
public class WorkerRunner {

    public final WorkSpec workSpec;

    public WorkerRunner(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
