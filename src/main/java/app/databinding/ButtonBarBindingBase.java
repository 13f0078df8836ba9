/*
 * Holds the three views of the button bar in final fields and exposes two of them again under
 * second names, so each name pair refers to one view object. It declares no observable fields to
 * the data binding base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final MaterialButton closeButton;
    public final AppCompatImageView removeButton;

    public static final int DEFAULT_ID = 0;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView actionButton;
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public ButtonBarBindingBase(DataBindingComponent bindingComponent, View parent, AppCompatImageView imageView, MaterialButton closeButton, AppCompatImageView removeButton) {
        super(bindingComponent, parent, 0);
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.removeButton = removeButton;
        // Aliases: the names the program reads these views under.
        this.actionButton = this.removeButton;
        // Like actionButton, which points at removeButton rather than the MaterialButton
        // closeButton, icon is the same object as imageView.
        this.icon = this.imageView;
    }
}
