/*
 * Holds the photo screen's overlay view, zoomable PhotoView and control row. It exposes the same
 * three views again as image, savingOverlay and savingProgress for the code that reads them by
 * those names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat controls;
    public final View overlay;
    public final PhotoView photo;

    /** The same views under the names the program reads them by. */
    public final com.github.chrisbanes.photoview.PhotoView image;
    public final android.view.View savingOverlay;
    public final androidx.appcompat.widget.LinearLayoutCompat savingProgress;

    public PhotoBaseBinding(DataBindingComponent _bindingComponent, View _root, View overlay,
            PhotoView photo, LinearLayoutCompat controls) {
        // A local field count of 0 means no observable fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.overlay = overlay;
        this.photo = photo;
        this.controls = controls;
        // Aliases: the names the program reads these views under.
        this.image = this.photo;
        this.savingOverlay = this.overlay;
        this.savingProgress = this.controls;
    }

    public static final int rootViewIndex = 0;
}
