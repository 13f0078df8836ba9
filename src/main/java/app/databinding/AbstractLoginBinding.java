/*
 * Holds the views of a login form as public final fields, set once from constructor arguments, and
 * also exposes the name field under a second name, contentEdit. Both names refer to the same
 * AppCompatEditText object, so text set through one is read back through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    /**
     * Final constant, assigned 0 in the static block below before any instance exists.
     */
    public static final int NONE;

    public final MaterialButton submitButton;
    
    public final AppCompatEditText nameEdit;
    
    public final AppCompatEditText emailEdit;
    
    public final ConstraintLayout formLayout;
    
    public final RelativeLayout footerLayout;
    
    public final TextView titleText;
    
    public final TextView messageText;

    static {
        NONE = 0;
    }
    
    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatEditText contentEdit;

    public AbstractLoginBinding(final DataBindingComponent _bindingComponent,
            final View _root,
            final MaterialButton submitButton,
            final AppCompatEditText nameEdit,
            final AppCompatEditText emailEdit,
            final ConstraintLayout formLayout,
            final RelativeLayout footerLayout, final TextView titleText,
            final TextView messageText) {
        // No observable local fields are tracked here.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        // Must run before the alias at the end of the constructor, which copies this field into
        // contentEdit.
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        // Aliases: the names the program reads these views under.
        this.contentEdit = this.nameEdit;
    }
}
