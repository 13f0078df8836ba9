package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a root and four RelativeLayout rows.
 */
public abstract class FourRowBindingBase extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    // views
    public final ConstraintLayout rootLayout;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;

    /**
     * The four rows share one type and are matched by position, so their order must follow the
     * subclass's casts.
     */
    /** The same views under the names the program reads them by. */
    public static final int layoutVersion = DEFAULT_ID;

    /** The same views under the names the program reads them by. */
    public final android.widget.RelativeLayout firstButton;
    public final android.widget.RelativeLayout secondButton;
    public final android.widget.RelativeLayout thirdButton;
    public final android.widget.RelativeLayout fourthButton;

    public FourRowBindingBase(DataBindingComponent bindingComponent, View rootView, ConstraintLayout rootLayout, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        // Aliases: the names the program reads these views under.
        this.firstButton = this.rowOne;
        this.secondButton = this.rowTwo;
        this.thirdButton = this.rowThree;
        this.fourthButton = this.rowFour;
    }
}
