/*
 * Tells the gallery screen, only once per holder flag, that the image on the page being shown is
 * done loading, whether the Glide request succeeded or failed. Each listener keeps the holder and
 * position it was made for. A callback calls onCurrentImageLoaded only when that position equals
 * GalleryActivity.position and the holder's busy flag was still false, so callbacks for other
 * pages and repeated callbacks are ignored. Both callbacks return false, so Glide goes on with its
 * normal handling of the result.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.zenderen.zenderen.activity.GalleryActivity;

import app.cast.CastState;
import app.adapter.ImageLoadListener;
import androidx.recyclerview.widget.RecyclerView;
import app.ui3.GalleryFragment;
import app.zenderen.util.IncludedLayouts;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Glide listener that tells the gallery fragment the current page's image is finished. Mode 0 uses
 * a DelayHandler holder and any other mode a GalleryItemHolder.
 */
public final class ImageLoadListener2 implements RequestListener {
    /**
     * Chooses how holder is cast; any value other than 0 is treated as a GalleryItemHolder.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    /**
     * Position the request was made for, compared with GalleryActivity.position when the load
     * ends.
     */
    public final int position;

    public ImageLoadListener2(RecyclerView.ViewHolder galleryItemHolder, int position, int mode) {
        this.mode = mode;
        this.holder = galleryItemHolder;
        this.position = position;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                DelayHandler delayHolder = (DelayHandler) this.holder;
                AppCompatImageView appCompatImageView = delayHolder.binding.frontImage;
                IncludedLayouts includedLayouts = delayHolder.layouts;
                // getAndSet(true) claims the flag atomically: the first callback sees false and
                // notifies, and any later one sees true and does nothing.
                if (GalleryActivity.position == this.position && !((AtomicBoolean) includedLayouts.busy).getAndSet(true)) {
                    ((GalleryFragment) includedLayouts.fragment).onCurrentImageLoaded();
                }
                break;
            default:
                GalleryItemHolder imageHolder = (GalleryItemHolder) this.holder;
                AppCompatImageView appCompatImageView2 = imageHolder.binding.imageView;
                CastState castListener = imageHolder.listener;
                // The same one-time claim, made on the busy flag held by the holder's CastState.
                if (GalleryActivity.position == this.position && !castListener.busy.getAndSet(true)) {
                    ((GalleryFragment) castListener.fragment).onCurrentImageLoaded();
                }
                break;
        }
        // Returning false lets Glide carry on with its usual failure handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                Drawable drawable = (Drawable) obj;
                DelayHandler delayHolder = (DelayHandler) this.holder;
                AppCompatImageView appCompatImageView = delayHolder.binding.frontImage;
                IncludedLayouts includedLayouts = delayHolder.layouts;
                if (GalleryActivity.position == this.position && !((AtomicBoolean) includedLayouts.busy).getAndSet(true)) {
                    ((GalleryFragment) includedLayouts.fragment).onCurrentImageLoaded();
                }
                break;
            default:
                Drawable drawable2 = (Drawable) obj;
                GalleryItemHolder imageHolder = (GalleryItemHolder) this.holder;
                AppCompatImageView appCompatImageView2 = imageHolder.binding.imageView;
                CastState castListener = imageHolder.listener;
                if (GalleryActivity.position == this.position && !castListener.busy.getAndSet(true)) {
                    ((GalleryFragment) castListener.fragment).onCurrentImageLoaded();
                    break;
                }
                break;
        }
        // Returning false lets Glide place the drawable into its target itself.
        return false;
    }
}
