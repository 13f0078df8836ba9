package jobs;

/**
 * Told about the image loads a load job runs (the role of Glide's package-private engine-job and
 * resource listeners): the job factory of ZxingCallbackAdapter hands one of each to every job.
 */
public interface JobListener {
}
