package upload;

/**
 * Stand-in for WorkInitializer of the served data transport runtime (scheduling.jobscheduling),
 * which keeps its executor and store private: what BackgroundTask kind 12 uses of it, the executor
 * its scheduling runs on and that scheduling (planning an upload for every destination that has
 * events waiting).
 */
public final class Uploader {

    /** A workexec.WorkExecutor. */
    public final Object executor;
    /** Plans the uploads. */
    public final Runnable schedule;

    public Uploader(Object executor, Runnable schedule) {
        this.executor = executor;
        this.schedule = schedule;
    }
}
