package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Holds the button and icon views of the card. It observes nothing.
 */
public abstract class ButtonCardBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final MaterialButton button;
    public final AppCompatImageView iconImage;

    /** The same views under the names the program reads them by. */
    public static final int NO_BINDING_ID = defaultValue;

    public ButtonCardBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton button2, AppCompatImageView appCompatImageView) {
        // defaultValue is passed to ViewDataBinding as 0, so there are no observable slots.
        super(dataBindingComponent, view, defaultValue);
        this.button = button2;
        this.iconImage = appCompatImageView;
    }
}
