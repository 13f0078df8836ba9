package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the PhotoView library's zoomable image view (not served): an image view whose
 * PhotoViewAttacher zooms it. A pinch goes to the library's scale handler, which the program holds
 * merged (app.dispatch2.CallbackDispatcher.applyZoom), as the library's attacher hands it on.
 */
public class PhotoView extends AppCompatImageView {

    private final PhotoViewAttacher attacher;
    private final ScaleGestureDetector pinch;

    /** A zoomable image view from a layout. */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attacher = new PhotoViewAttacher(this);
        this.pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                new app.dispatch2.CallbackDispatcher(0, attacher).applyZoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** The current zoom (1 when not zoomed). */
    public float getScale() {
        return attacher.getScale();
    }

    /** A touch goes to the pinch detector. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        return true;
    }
}
