package h4;

import android.graphics.Bitmap;

/**
 * Stand-in for an internal interface of the Google Cast framework, which no registry serves: told
 * when an image the framework fetched has loaded (null when it could not be loaded).
 */
public interface BitmapCallback {

    /** The image has loaded. */
    void onBitmapLoaded(Bitmap bitmap);
}
