package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Stand-in for PhotoViewAttacher of the PhotoView library (not served), as the program's merged
 * pinch handler (CallbackDispatcher.applyZoom) uses it: the zoom of an image view, the largest
 * scale a pinch may reach, the matrix a pinch scales, and the step that shows that matrix.
 */
public class PhotoViewAttacher {

    /** The largest scale a pinch zooms in to. */
    public float maxScale = 3.0f;

    /** The zoom matrix a pinch scales. */
    public final Matrix matrix = new Matrix();

    private final ImageView imageView;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The scale of the zoom matrix. */
    public float getScale() {
        float[] values = new float[9];
        this.matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Shows the zoom matrix on the image view. */
    public void update() {
        this.imageView.setImageMatrix(this.matrix);
    }
}
