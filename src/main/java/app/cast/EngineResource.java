package app.cast;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A loaded resource as the image engine hands it out (the fields of Glide's package-private
 * EngineResource): the resource, whether it may be kept in the memory cache and recycled, its
 * key, and the listener told when it is released.
 */
public final class EngineResource {
    public final Resource resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final ResourceListener listener;

    /** A handed-out resource with the given flags, key and listener. */
    public EngineResource(final Resource resource, final boolean isMemoryCacheable, final boolean isRecyclable, final Key key, final ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
