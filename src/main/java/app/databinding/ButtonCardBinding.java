package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import Z.c_2;
import Z.k;

/**
 * Holds the button and icon views of the card. It observes nothing.
 */
public abstract class ButtonCardBinding extends k {
    public static final int defaultValue = 0;
    public final MaterialButton button;
    public final AppCompatImageView iconImage;

    public ButtonCardBinding(c_2 dataBindingComponent, View view, MaterialButton button2, AppCompatImageView appCompatImageView) {
        // defaultValue is passed to k as 0, so there are no observable slots.
        super(defaultValue, view, dataBindingComponent);
        this.button = button2;
        this.iconImage = appCompatImageView;
    }
}
