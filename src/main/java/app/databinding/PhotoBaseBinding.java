package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Base binding for a photo viewer with an overlay and a control strip.
 */
public abstract class PhotoBaseBinding extends databinding.ViewDataBinding {

    public final LinearLayoutCompat controls;
    public final View overlay;
    public final PhotoView photo;

    public PhotoBaseBinding(databinding.DataBindingComponent _bindingComponent, View _root, View overlay,
            PhotoView photo, LinearLayoutCompat controls) {
        // The 0 means no local observable fields.
        super(0, _root, _bindingComponent);
        this.overlay = overlay;
        this.photo = photo;
        this.controls = controls;
    }

    public static final int rootViewIndex = 0;
}
