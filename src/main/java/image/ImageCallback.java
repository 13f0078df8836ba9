package image;

import android.graphics.Bitmap;

import render.RenderTarget;

/** Told when a bitmap is ready for the target it was made for. */
public interface ImageCallback {
    /** The bitmap for the target is ready. */
    void onBitmapReady(Bitmap bitmap, RenderTarget target);
}
