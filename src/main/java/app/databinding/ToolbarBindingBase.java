package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;


/**
 * Holds the toolbar views and the included back-button binding; the 1 passed to super is the count
 * of observed fields.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MaterialButton actionButton;
    public final ImageTextRowBinding appBarBinding;
    public final LinearLayoutCompat container;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView countView;

    /** Inflates fragment_join02 into parent (attached if attachToParent) and returns its binding. */
    public static ToolbarBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_join02, parent, attachToParent, null);
    }

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView descriptionView;

    /** The same views under the names the program reads them by. */
    public final com.google.android.material.button.MaterialButton submitButton;

    public ToolbarBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
                              ImageTextRowBinding appBarBinding, LinearLayoutCompat container, TextView subtitleView, TextView titleView, TextView countView) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.appBarBinding = appBarBinding;
        this.container = container;
        // Title and subtitle are assigned out of parameter order, so keep the names matched when
        // editing.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        // Aliases: the names the program reads these views under.
        this.descriptionView = this.countView;
        // Aliases: the names the program reads these views under.
        this.submitButton = this.actionButton;
    }

}
