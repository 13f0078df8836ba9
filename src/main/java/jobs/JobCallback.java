package jobs;

/**
 * Told of a job's end (PlaybackHelper is one): asked to cancel a job, or told that a job's load
 * completed.
 */
public interface JobCallback {
    /** Cancels the job. */
    void cancel(Job job);

    /** The job's load completed. */
    void onLoadCompleted(Job job);
}
