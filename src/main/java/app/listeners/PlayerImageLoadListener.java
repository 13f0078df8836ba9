/*
 * Glide request listener for images in the fullscreen audio player. When a load succeeds and
 * shouldPlay is set, it asks the activity to start its image animation with the stored track,
 * scroll view and image view. When shouldPlay is not set, Glide only displays the image. Failures
 * take no action here. Both Glide callbacks return false, so Glide still delivers the image or the
 * error drawable to the target itself, and each type behaves the same.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.models.GalleryImage;

public final class PlayerImageLoadListener implements RequestListener {
    public final int type;
    public final FullscreenAudioPlayerActivity activity;
    public final GalleryImage track;
    public final AppCompatImageView imageView;
    public final boolean shouldPlay;
    public final HorizontalScrollView scrollView;

    public PlayerImageLoadListener(FullscreenAudioPlayerActivity fullscreenAudioPlayerActivity, boolean shouldPlay, GalleryImage galleryImage, HorizontalScrollView horizontalScrollView, AppCompatImageView appCompatImageView, int type) {
        this.type = type;
        this.activity = fullscreenAudioPlayerActivity;
        this.shouldPlay = shouldPlay;
        this.track = galleryImage;
        this.scrollView = horizontalScrollView;
        this.imageView = appCompatImageView;
    }

    private final void handleLoadFailure(GlideException exception) {
    }

    private final void logLoadFailure(GlideException exception) {
    }

        /**
         * This reads the type but takes no action, so a failed load leaves the animation state
         * unchanged.
         */
        public final void onLoadFailed(GlideException exception) {
        int type = this.type;
    }

        public final void onResourceReady(Object obj) {
        switch (this.type) {
            case 0:
                Drawable drawable = (Drawable) obj;
                // Glide calls this listener before it hands the drawable to the target, so the
                // animation starts just before the image view receives the image. The drawable
                // itself is not used.
                if (this.shouldPlay) {
                    boolean isActive = FullscreenAudioPlayerActivity.isActive;
                    this.activity.startImageAnimation(this.track, this.scrollView, this.imageView);
                    return;
                }
                return;
            default:
                // Handle successful image load - start animations, etc.

                Drawable resource = (Drawable) obj;

                if (shouldPlay) {
                    boolean isActive = FullscreenAudioPlayerActivity.isActive;
                    // Start image scrolling animation
                    activity.startImageAnimation(track, scrollView, imageView);
                }
        }
    }

    /** Glide's failure callback; returning false lets Glide show its error placeholder. */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        onLoadFailed(e);
        return false;
    }

    /** Glide's success callback; returning false lets Glide put the image into its target. */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource);
        return false;
    }
}
