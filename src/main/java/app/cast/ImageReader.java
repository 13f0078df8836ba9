package app.cast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an image's bitmap, type and orientation from one source (the role of Glide's
 * package-private ImageReader); TypedHolder kind 27 reads a file descriptor this way.
 */
public interface ImageReader {

    /** Decodes the image with options. */
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    /** The image's type, or UNKNOWN. */
    ImageHeaderParser.ImageType getImageType() throws IOException;

    /** The image's EXIF orientation, or -1 when none is known. */
    int getImageOrientation() throws IOException;

    /** Lets buffers stop growing once the header has been read. */
    void stopGrowingBuffers();
}
