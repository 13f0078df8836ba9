package e3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Stand-in for an internal class of Glide's WebP integration (its animated WebP drawable), which
 * no registry serves: a drawable that shows one frame of the image.
 */
public class j extends BitmapDrawable {

    public j(Resources resources, Bitmap frame) {
        super(resources, frame);
    }
}
