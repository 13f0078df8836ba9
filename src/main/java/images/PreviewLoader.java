package images;

import android.widget.ImageView;

import preview.PreviewHolder;

/** Shows the bitmap of its holder in its view once the holder has one. */
public final class PreviewLoader {
    public final ImageView view;
    /** The holder whose bitmap is shown; null until one is handed over. */
    public PreviewHolder holder;

    /** A loader that shows previews in the view. */
    public PreviewLoader(ImageView view) {
        this.view = view;
    }

    /** Shows the holder's bitmap; nothing when there is no holder or no bitmap yet. */
    public final void load() {
        if (this.holder != null && this.holder.bitmap != null) {
            this.view.setImageBitmap(this.holder.bitmap);
        }
    }
}
