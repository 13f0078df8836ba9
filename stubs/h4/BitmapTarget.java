package h4;

import android.graphics.Bitmap;

import com.google.android.gms.cast.internal.Tag;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: the
 * holder of a cast media image (its log tag, and the image handed to it with the kind of image).
 */
public class BitmapTarget {

    public static final Tag LOGGER = new Tag("ImagePicker");

    /** The image last handed over, and its kind. */
    public Bitmap bitmap;
    public int kind;

    /** Keeps the image. */
    public void setBitmap(Bitmap bitmap, int kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }
}
