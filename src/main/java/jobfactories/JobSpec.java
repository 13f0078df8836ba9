package jobfactories;

/**
 * What every load job is made with (the fields of Glide's package-private engine-job factory):
 * the four executors, the two listeners and the pool the jobs go back to.
 */
public final class JobSpec {
    public Object diskExecutor;
    public Object sourceExecutor;
    public Object unlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
