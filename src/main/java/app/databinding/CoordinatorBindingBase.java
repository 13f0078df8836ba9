package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a root layout, an action icon and a coordinator.
 */
public abstract class CoordinatorBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView actionIcon;
    public final CoordinatorLayout coordinator;

    /** The same view under the names the program reads it by: the top bar that holds the back button. */
    public final ConstraintLayout overlayView;
    public final ConstraintLayout progressView;

    static {
        // Always 0 and never read in the code shown here.
        DEFAULT_VALUE = 0;
    }

    public CoordinatorBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout rootLayout, final AppCompatImageView actionIcon, final CoordinatorLayout coordinator) {
        // The 0 and the component go to ViewDataBinding before any field is assigned.
        super(dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.actionIcon = actionIcon;
        this.coordinator = coordinator;
        // Aliases: LoginFragment hides the bar on resume, the login-request path shows it again.
        this.overlayView = this.rootLayout;
        this.progressView = this.rootLayout;
    }
}
