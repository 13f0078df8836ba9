package app.cast;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource that remembers its key and, when it may be cached,
 * the resource itself (the shape of Glide's package-private ResourceWeakReference), so the
 * resource can go back to the cache once its holder is collected.
 */
public final class ResourceWeakReference extends WeakReference<EngineResource> {
    public final Key key;
    public final boolean isCacheable;
    public Resource resource;

    /** A reference to referent under key, enqueued on queue when collected. */
    public ResourceWeakReference(final Key key, final EngineResource referent, final ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.isCacheable = referent.isMemoryCacheable;
        this.resource = referent.isMemoryCacheable ? referent.resource : null;
    }
}
