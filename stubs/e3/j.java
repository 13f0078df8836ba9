package e3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Stands in for WebpDrawable of Glide's WebP integration
 * (com.bumptech.glide.integration.webp.decoder), which is served (com.github.zjupure:webpdecoder
 * 2.6.4.16.0 for Glide 4.16.0) but is not in the build: a drawable that shows one frame of the
 * image.
 */
public class j extends BitmapDrawable {

    public j(Resources resources, Bitmap frame) {
        super(resources, frame);
    }
}
