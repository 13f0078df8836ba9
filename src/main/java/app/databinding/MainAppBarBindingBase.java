/*
 * Abstract binding for the fragment_voice_book layout. inflate creates that layout and a concrete
 * binding through the library, which passes the views it found into the constructor. The
 * constructor stores twenty-one views as final fields and exposes the WrapWidthTextView again as
 * tabText. It also looks up the RelativeLayout with id relativeLayout itself, because that view is
 * not among the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainAppBarBindingBase extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    // views
    public final View overlayView;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppBarLayout appBar;
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final LinearLayoutCompat rowThree;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout rootLayout;
    /**
     * rowFour sits after rootLayout in the parameter list, not beside the other rows, so
     * subclasses must pass arguments in this declared order, not grouped by type.
     */
    public final LinearLayoutCompat rowFour;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final RecyclerView recyclerView;
    public final View dividerView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final WrapWidthTextView wrapTitle;
    /** Inflates fragment_voice_book into parent (attached if attachToParent) and returns its binding. */
    public static MainAppBarBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the inflated root is not added to parent. The null last
        // argument means no DataBindingComponent is supplied.
        return inflateInternal(inflater, R.layout.fragment_voice_book, parent, attachToParent, null);
    }

    /** The tab description under the name the tab sheet writes it by. */
    public final WrapWidthTextView tabText;
    /** The top bar (slot 17), which the mapper looks up but does not pass; it fades in once the tabs scroll away. */
    public final RelativeLayout contentView;

    /**
     * Each parameter is stored unchanged in the field of the same name. No null check is made, so
     * a null passed by a subclass stays null.
     */
    public MainAppBarBindingBase(DataBindingComponent bindingComponent,
            View rootView, View overlayView, AppCompatImageView imageOne,
            AppCompatImageView imageTwo, AppBarLayout appBar, LinearLayoutCompat rowOne,
            LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree,
            CoordinatorLayout coordinatorLayout, ConstraintLayout rootLayout,
            LinearLayoutCompat rowFour, ProgressBar progressOne, ProgressBar progressTwo,
            RecyclerView recyclerView, View dividerView, TabLayout tabLayout,
            TextView titleText, TextView subtitleText, TextView labelOne, TextView labelTwo,
            TextView labelThree, WrapWidthTextView wrapTitle) {
        // Zero observable fields are declared, so ViewDataBinding sets up no field listeners for
        // this binding.
        super(bindingComponent, rootView, 0);
        this.overlayView = overlayView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.appBar = appBar;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
        this.rowFour = rowFour;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.wrapTitle = wrapTitle;
        // Same object as wrapTitle, so text set through either name shows in one view.
        this.tabText = wrapTitle;
        // findViewById searches rootView and its descendants. If the layout has no view with that
        // id, contentView is null, so readers need to check it before use.
        this.contentView = rootView.findViewById(R.id.relativeLayout);
    }
}
