package app.adapter;

import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.models.GalleryImage;

/**
 * End action of a gallery card's cross-fade: loads the next image into the layer that has just
 * faded out, so it is ready for the next step. Mode 0: the background image faded out; mode 1:
 * the dim layer faded out.
 */
public final class AnimationEndListener implements Runnable {
    public final int mode;
    public final ContentViewHolder holder;
    public final GalleryImage nextImage;

    public AnimationEndListener(ContentViewHolder holder, GalleryImage nextImage, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.nextImage = nextImage;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ContentViewHolder.loadCover(this.holder.requestManager, this.nextImage, this.holder.binding.backgroundImage);
                return;
            default:
                ContentViewHolder.loadCover(this.holder.requestManager, this.nextImage, (RoundedImageView) this.holder.binding.dimView);
                return;
        }
    }
}
