/*
 * Base binding for the main screen that stores six views: the root container, the logo and back
 * images, a coordinator layout, the fragment container and the toolbar. It also exposes the root
 * container a second time as homeBarContainer.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView logoImage;
    public final CoordinatorLayout coordinatorLayout;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;
    public final AppCompatImageView backImage;

    /** The same views under the names the program reads them by. */
    public final androidx.constraintlayout.widget.ConstraintLayout homeBarContainer;

    public MainBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, AppCompatImageView logoImage, CoordinatorLayout coordinatorLayout,
            FragmentContainerView fragmentContainer, Toolbar toolbar, AppCompatImageView backImage) {
        // The 0 passed to ViewDataBinding means this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.backImage = backImage;
        // Aliases: the names the program reads these views under.
        this.homeBarContainer = this.rootLayout;
    }
}
