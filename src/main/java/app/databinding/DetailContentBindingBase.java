package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

/**
 * Base holding the fifteen views of the detail layout; every field is final and is set once from
 * the subclass's bindings array.
 */
public abstract class DetailContentBindingBase extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final LinearLayoutCompat rowThree;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final ViewPager2 viewPager;

    /**
     * Parameter order matters because subclasses pass the casts by position; swapping two
     * parameters of the same type still compiles but binds the wrong views.
     */
    /** Inflates fragment_voice_artist_home into parent (attached if attachToParent) and returns its binding. */
    public static DetailContentBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_voice_artist_home, parent, attachToParent, null);
    }

    /** The same views under the names the program reads them by. */
    /** The header container behind the artist image; set by the layout's binding. */
    public android.view.View headerView;
    /** The photos' more button (id R.id.forthBox, rankMoreButton in ProfileDetailBinding); set by the layout's binding. */
    public android.view.View moreButton;
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    public final androidx.appcompat.widget.LinearLayoutCompat indicatorLayout;
    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    /** The same views under the names the program reads them by. */
    public final androidx.recyclerview.widget.RecyclerView albumList;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView infoText;
    public final android.widget.TextView albumCountText;
    /** The row after the description (slot 7), shown once the artist is among the user's artists. */
    public final LinearLayoutCompat myArtistButton;
    /** The text in that row (slot 8), shown while the artist has no photos. */
    public final TextView emptyView;

    public DetailContentBindingBase(DataBindingComponent bindingComponent, View rootView, ConstraintLayout rootLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree, RecyclerView recyclerView, NestedScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, ViewPager2 viewPager) {
        // The first argument is 0 because this layout keeps no observable fields.
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.viewPager = viewPager;
        // Aliases: the names the program reads these views under.
        this.backgroundImage = this.imageThree;
        this.indicatorLayout = this.rowOne;
        this.profileImage = this.imageOne;
        this.topLayout = this.rootLayout;
        // Aliases: the names the program reads these views under.
        this.albumList = this.recyclerView;
        this.backButton = this.imageTwo;
        this.headerIcon = this.imageTwo;
        this.headerLayout = this.rootLayout;
        this.nameText = this.labelOne;
        this.descriptionText = this.labelTwo;
        this.infoText = this.labelThree;
        this.albumCountText = this.labelFour;
        this.myArtistButton = this.rowThree;
        this.emptyView = this.labelFive;
    }
}
