package app.adapter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.GlideException;

import io.zenderen.zenderen.activity.GalleryActivity;

import app.cast.CastListener;
import app.adapter.ImageLoadListener;
import androidx.recyclerview.widget.RecyclerView;
import app.ui3.GalleryFragment;
import app.zenderen.util.IncludedLayouts;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Glide listener that tells the gallery fragment the current page's image is finished. Mode 0 uses
 * a DelayHandler holder and any other mode a GalleryImageHolder.
 */
public final class ImageLoadListener2 implements ImageLoadListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ImageLoadListener2(RecyclerView.ViewHolder galleryItemHolder, int i, int i2) {
        this.mode = i2;
        this.holder = galleryItemHolder;
        this.position = i;
    }

    /**
     * A failure also counts as finished, so the gallery is not left waiting on an image that
     * cannot load.
     */
    @Override
    public final void onLoadFailed(GlideException glideException) {
        switch (this.mode) {
            case 0:
                DelayHandler delayHolder = (DelayHandler) this.holder;
                AppCompatImageView appCompatImageView = delayHolder.binding.image;
                IncludedLayouts includedLayouts = delayHolder.layouts;
                // Fires only for the page at GalleryActivity.currentPosition, and getAndSet makes
                // sure the callback runs at most once per flag, even if both success and failure
                // arrive.
                if (GalleryActivity.currentPosition == this.position && !((AtomicBoolean) includedLayouts.flag).getAndSet(true)) {
                    ((GalleryFragment) includedLayouts.fragment).onCurrentImageLoaded();
                }
                break;
            default:
                GalleryImageHolder imageHolder = (GalleryImageHolder) this.holder;
                AppCompatImageView appCompatImageView2 = imageHolder.binding.image;
                CastListener castListener = imageHolder.listener;
                if (GalleryActivity.currentPosition == this.position && !((AtomicBoolean) castListener.flag).getAndSet(true)) {
                    ((GalleryFragment) castListener.fragment).onCurrentImageLoaded();
                }
                break;
        }
    }

    /**
     * Success follows the same single-call rule as failure; the drawable itself is not used here.
     */
    @Override
    public final void onResourceReady(Object obj) {
        switch (this.mode) {
            case 0:
                Drawable drawable = (Drawable) obj;
                DelayHandler delayHolder = (DelayHandler) this.holder;
                AppCompatImageView appCompatImageView = delayHolder.binding.image;
                IncludedLayouts includedLayouts = delayHolder.layouts;
                if (GalleryActivity.currentPosition == this.position && !((AtomicBoolean) includedLayouts.flag).getAndSet(true)) {
                    ((GalleryFragment) includedLayouts.fragment).onCurrentImageLoaded();
                }
                break;
            default:
                Drawable drawable2 = (Drawable) obj;
                GalleryImageHolder imageHolder = (GalleryImageHolder) this.holder;
                AppCompatImageView appCompatImageView2 = imageHolder.binding.image;
                CastListener castListener = imageHolder.listener;
                if (GalleryActivity.currentPosition == this.position && !((AtomicBoolean) castListener.flag).getAndSet(true)) {
                    ((GalleryFragment) castListener.fragment).onCurrentImageLoaded();
                    break;
                }
                break;
        }
    }
}
