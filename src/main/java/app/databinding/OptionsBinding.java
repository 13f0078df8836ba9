/*
 * Holds the views of a layout with two radio buttons, a material button, seven labels and two
 * sections as final fields. The constructor sets them once, with a local field count of 0. Six
 * alias fields then give second names to five of those views. primaryButton is both cancelButton
 * and confirmButton, and leftSection is container. Three aliases typed as plain View point at
 * topDivider, rightSection and bottomDivider. A change made through an alias shows on the same
 * view object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView labelFive;

    public final TextView labelFour;

    public final TextView labelOne;

    public final TextView labelSeven;

    public final TextView labelSix;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final ConstraintLayout leftSection;

    public final AppCompatImageView leftIcon;

    public final AppCompatRadioButton firstRadio;

    public final MaterialButton primaryButton;

    public final AppCompatRadioButton secondRadio;

    public final ConstraintLayout rightSection;

    public final AppCompatImageView rightIcon;

    public final View bottomDivider;

    public final View topDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * These three names are typed as View, so callers reach only View methods through them, even
     * where the source, like rightSection, is a ConstraintLayout.
     */
    public final View nextButton;
    public final View prevButton;
    public final View submitButton;

    /**
     * Parameter order differs from field order. The first two view arguments are bottomDivider and
     * topDivider, and the labels come last, labelOne through labelSeven.
     */
    public OptionsBinding(DataBindingComponent _bindingComponent, View _root,
            View bottomDivider, View topDivider, MaterialButton primaryButton,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            ConstraintLayout leftSection, ConstraintLayout rightSection,
            AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
            TextView labelSix, TextView labelSeven) {
        super(_bindingComponent, _root, 0);
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.leftSection = leftSection;
        this.leftIcon = leftIcon;
        this.firstRadio = firstRadio;
        this.primaryButton = primaryButton;
        this.secondRadio = secondRadio;
        this.rightSection = rightSection;
        this.rightIcon = rightIcon;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        // Aliases: the names the program reads these views under.
        this.cancelButton = this.primaryButton;
        this.confirmButton = this.primaryButton;
        this.container = this.leftSection;
        this.nextButton = this.topDivider;
        this.prevButton = this.rightSection;
        // Each alias copies a field assigned above and must stay after it, because a final copied
        // too early stays null.
        this.submitButton = this.bottomDivider;
    }
}
