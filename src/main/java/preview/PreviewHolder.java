package preview;

import android.graphics.Bitmap;

/** Holds a preview bitmap until its loader shows it. */
public final class PreviewHolder {
    /** The preview; null until it is ready. */
    public Bitmap bitmap;
}
