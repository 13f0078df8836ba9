package app.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options panel images are loaded with.
 */
public final class ImageOptions {

    private ImageOptions() {
    }

    /** New options with Glide's defaults; each call gives its own copy to change. */
    public static RequestOptions create() {
        return new RequestOptions();
    }
}
