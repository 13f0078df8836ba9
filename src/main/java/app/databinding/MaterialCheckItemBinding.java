/*
 * Base binding for eight views held in final fields: an action button, two check boxes, two icons,
 * a container and two text views. inflate builds one from dialog_shop_agree without a parent. The
 * constructor stores the views, registers no observed fields, and adds icon as a second name for
 * valueView.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public abstract class MaterialCheckItemBinding extends ViewDataBinding {
    /**
     * Set in the static block rather than at the declaration, so it is a static final but not a
     * compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final MaterialButton actionButton;

    public final CheckBox firstCheck;

    public final CheckBox secondCheck;

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final ConstraintLayout container;

    public final TextView labelView;

    public final TextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView icon;

    /** Inflates dialog_shop_agree and returns its binding. */
    public static MaterialCheckItemBinding inflate(android.view.LayoutInflater inflater) {
        // The null parent with attachToParent false leaves the root detached, so LayoutInflater
        // ignores the root's layout params from XML; the last null means no DataBindingComponent.
        return inflateInternal(inflater, R.layout.dialog_shop_agree, null, false, null);
    }

    public MaterialCheckItemBinding(DataBindingComponent component, View root,
                                       MaterialButton actionButton, CheckBox firstCheck,
                                       CheckBox secondCheck, AppCompatImageView leadingIcon,
                                       AppCompatImageView trailingIcon, ConstraintLayout container,
                                       TextView labelView, TextView valueView) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.container = container;
        this.labelView = labelView;
        this.valueView = valueView;
        // Aliases: the names the program reads these views under.
        this.icon = this.valueView;
    }
}
