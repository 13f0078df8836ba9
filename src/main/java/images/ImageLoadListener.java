package images;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener told only of the outcome: the loaded resource, or the load's failure.
 * Either way Glide goes on to deliver the result to its target.
 */
public abstract class ImageLoadListener<R> implements RequestListener<R> {

    /** The resource is ready. */
    public abstract void onReady(R resource);

    /** The load failed. */
    public abstract void onFailed(@Nullable GlideException e);

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<R> target, boolean isFirstResource) {
        onFailed(e);
        return false;
    }

    @Override
    public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        onReady(resource);
        return false;
    }
}
