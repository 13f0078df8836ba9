package images;

import android.graphics.Bitmap;

/** Told when a preview bitmap is ready. */
public interface ImageListener {
    /** The preview bitmap is ready. */
    void setPreviewBitmap(Bitmap bitmap);
}
