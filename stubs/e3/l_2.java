package e3;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * Stands in for WebpDrawableTransformation of Glide's WebP integration
 * (com.bumptech.glide.integration.webp.decoder), which is served (com.github.zjupure:webpdecoder
 * 2.6.4.16.0 for Glide 4.16.0) but is not in the build: applies the wrapped bitmap transformation
 * to the drawable's frame.
 */
public final class l_2 implements Transformation<j> {
    private final Transformation<Bitmap> wrapped;

    public l_2(Transformation<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }

    /** The drawable with its frame transformed; the same resource when the frame is unchanged. */
    @Override
    public Resource<j> transform(Context context, Resource<j> resource, int outWidth, int outHeight) {
        Resource<Bitmap> frame = BitmapResource.obtain(resource.get().getBitmap(), Glide.get(context).getBitmapPool());
        Resource<Bitmap> transformed = this.wrapped.transform(context, frame, outWidth, outHeight);
        if (transformed.equals(frame)) {
            return resource;
        }
        return new SimpleResource<>(new j(context.getResources(), transformed.get()));
    }

    /** The key is the wrapped transformation's, so both cache the same way. */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && this.wrapped.equals(((l_2) other).wrapped);
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
