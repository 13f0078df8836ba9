/*
 * Base binding for a layout with an icon, a button and a label. It keeps the three views as final
 * fields and has a static inflate for one fixed layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;


public abstract class ActionButtonBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView iconView;
    public final MaterialButton actionButton;
    public final TextView labelView;

    /** Inflates dialog_bookmark_migration and returns its binding. */
    public static ActionButtonBindingBase inflate(android.view.LayoutInflater inflater) {
        // A null parent and false inflate the layout detached from any view tree. The null last
        // argument means no DataBindingComponent is supplied.
        return inflateInternal(inflater, R.layout.dialog_bookmark_migration, null, false, null);
    }

    public ActionButtonBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView,
                                   MaterialButton actionButton, TextView labelView) {
        // A local field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.labelView = labelView;
    }
}
