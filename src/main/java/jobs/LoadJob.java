package jobs;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * One image load and the executors it may run on (the shape of Glide's package-private
 * EngineJob): the disk cache, source, unlimited-source and animation executors, the listeners
 * told about the load, and the pool the job goes back to.
 */
public final class LoadJob {
    /** What makes the jobs' resources (Glide's default engine resource factory). */
    public static final Object FACTORY = new Object();

    public final GlideExecutor diskCacheExecutor;
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor sourceUnlimitedExecutor;
    public final GlideExecutor animationExecutor;
    public final JobListener jobListener;
    public final JobListener resourceListener;
    public final Pools.Pool pool;

    /** A job over the given executors, listeners and pool. */
    public LoadJob(final GlideExecutor diskCacheExecutor, final GlideExecutor sourceExecutor, final GlideExecutor sourceUnlimitedExecutor, final GlideExecutor animationExecutor, final JobListener jobListener, final JobListener resourceListener, final Pools.Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
