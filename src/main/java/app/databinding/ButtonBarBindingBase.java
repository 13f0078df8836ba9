package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a button bar; the 0 passed up means no observable fields are watched.
 */
public abstract class ButtonBarBindingBase extends Z.k {
    public final AppCompatImageView imageView;
    public final MaterialButton closeButton;
    public final AppCompatImageView removeButton;

    public static final int DEFAULT_ID = 0;

    public ButtonBarBindingBase(Z.c_2 bindingComponent, View parent, AppCompatImageView imageView, MaterialButton closeButton, AppCompatImageView removeButton) {
        super(0, parent, bindingComponent);
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.removeButton = removeButton;
    }
}
