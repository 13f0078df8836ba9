package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** Decodes image bytes into a bitmap (DispatchTask kind 23). */
public final class ImageDecoder {

    private ImageDecoder() {
    }

    /** The bitmap the stream holds, or null when it holds none that can be decoded. */
    public static Bitmap decode(InputStream input) {
        return BitmapFactory.decodeStream(input);
    }
}
