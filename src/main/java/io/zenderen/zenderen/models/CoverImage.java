package io.zenderen.zenderen.models;

/**
 * A cover image of a gallery card (DownloadIndexStore): its address (origin), whether it is
 * zenderen-only, whether it can be zoomed and whether it is a placeholder. It is a GalleryImage,
 * as the card lists read their images.
 */
public class CoverImage extends GalleryImage {

    public boolean zenderen_only;
    public boolean is_zoom;
    public boolean mDummyItem;
}
