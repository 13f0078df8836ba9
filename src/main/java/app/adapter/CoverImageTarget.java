/*
 * A Glide bitmap target that does one of two jobs, depending on the constructor used. In mode 0,
 * it reads the first bitmap only for its size, then loads the same image again straight into a
 * rounded image view, cropping square images and fitting all others. In mode 1, it stores the
 * bitmap as the music service's album art and passes it to the player notification's bitmap
 * callback.
 */
package app.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.media3.ui.PlayerNotificationManager;
import app.bridge.TaggedDispatcher;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.models.GalleryImage;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CoverImageTarget extends CustomTarget {

    /**
     * Set by the constructor to 0 or 1. It decides which types the three Object fields hold and
     * what onResourceReady does.
     */
    public final int mode;
    /**
     * Mode 0: the GalleryImage. Mode 1: the notification's BitmapCallback.
     */
    public final Object model;
    /**
     * Mode 0: the RoundedImageView. Mode 1: the TaggedDispatcher whose target is the MusicService.
     */
    public final Object target;
    /**
     * Mode 0: the RequestManager. Mode 1: the cover URL.
     */
    public final Object value;

    public CoverImageTarget(RequestManager glide, GalleryImage image, RoundedImageView imageView) {
        this.mode = 0;
        this.value = glide;
        this.model = image;
        this.target = imageView;
    }

    public CoverImageTarget(TaggedDispatcher dispatcher, String coverUrl, PlayerNotificationManager.BitmapCallback callback) {
        this.mode = 1;
        this.target = dispatcher;
        this.value = coverUrl;
        this.model = callback;
    }

    private void ignoreStartDrawable(Drawable drawable) {}

    private void ignoreFailedDrawable(Drawable drawable) {}

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // No case handles clearing, so neither mode resets anything when the load is cleared.
        switch (this.mode) {
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        switch (this.mode) {
            case 1: {
                MusicService service = (MusicService) ((TaggedDispatcher) this.target).target;
                // The cover URL goes into the service's title field, next to the bitmap.
                service.title = (String) this.value;
                service.albumArt = bitmap;
                PlayerNotificationManager.BitmapCallback callback = (PlayerNotificationManager.BitmapCallback) this.model;
                callback.onBitmap(bitmap);
                break;
            }
            default: {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The second load skips the disk cache.
                DiskCacheStrategy strategy = DiskCacheStrategy.NONE;

                RequestManager requestManager = (RequestManager) this.value;
                RoundedImageView imageView = (RoundedImageView) this.target;
                GalleryImage image = (GalleryImage) this.model;

                // A 500x500 bitmap takes the centre-crop branch. A 640x360 bitmap falls through to
                // fit-center with FIT_XY scaling.
                if (width == height) {
                    requestManager.load(image.origin)
                            .apply(RequestOptions.centerCropTransform())
                            .diskCacheStrategy(strategy)
                            .placeholder(R.drawable.album)
                            .into(imageView);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                }

                requestManager.load(image.origin)
                        .apply(RequestOptions.fitCenterTransform())
                        .placeholder(R.drawable.album)
                        .diskCacheStrategy(strategy)
                        .into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }
}
