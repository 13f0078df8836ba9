/*
 * Holds references to the views of a coordinator-based page, which a subclass hands in already
 * resolved, and exposes many of them a second time under alias names that other code reads. The
 * constructor stores each view in its own final field and then copies references into the alias
 * fields, so an alias and its source always point at the same view object. Some aliases share one
 * source: coverBackground, coverView and infoPanel all refer to headerContainer. The base class is
 * told there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorPageBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  static {
    // DEFAULT_INDEX is set in a static block rather than by a constant initializer, so it is not a
    // compile-time constant; bindingId copies its value 0 during class initialization.
    DEFAULT_INDEX = 0;
  }

    /** The same views under the names the program reads them by. */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Same object as backImage, which CoordinatorPageBindingImpl fills from slot 11, the view with
     * id myalbumDetailBackImage.
     */
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public static final int bindingId = DEFAULT_INDEX;
    /**
     * Typed as plain View because its source, divider, is a plain View.
     */
    public final android.view.View contentLayout;
    /**
     * coverBackground, coverView and infoPanel all hold headerContainer, so a change made through
     * any one of them shows through the other two.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout coverBackground;
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    public final androidx.constraintlayout.widget.ConstraintLayout coverView;
    public final androidx.appcompat.widget.LinearLayoutCompat emptyView;
    public final androidx.appcompat.widget.AppCompatImageView firstActionIcon;
    public final android.widget.TextView firstActionText;
    public final androidx.appcompat.widget.LinearLayoutCompat infoButton;
    public final androidx.constraintlayout.widget.ConstraintLayout infoPanel;
    public final android.widget.ProgressBar loadingView;
    public final androidx.appcompat.widget.AppCompatImageView menuButton;
    /**
     * Declared as TextView although its source is a WrapWidthTextView, so calls specific to that
     * class must go through descriptionText.
     */
    public final android.widget.TextView nameText;
    public final androidx.appcompat.widget.AppCompatImageView secondActionIcon;
    public final android.widget.TextView secondActionText;
    public final android.widget.CheckBox selectAllCheckBox;
    public final androidx.appcompat.widget.LinearLayoutCompat selectAllLabel;
    public final androidx.appcompat.widget.LinearLayoutCompat selectButton;
    public final android.widget.TextView selectedCountText;
    public final androidx.appcompat.widget.LinearLayoutCompat sortAscendingButton;
    public final androidx.appcompat.widget.LinearLayoutCompat sortDescendingButton;
    public final android.widget.TextView sortText;
    public final androidx.appcompat.widget.LinearLayoutCompat toolbar;
    public final androidx.recyclerview.widget.RecyclerView trackListHeader;

  /**
   * Parameters arrive in a fixed order that CoordinatorPageBindingImpl matches slot by slot;
   * inserting or reordering one shifts every later cast and field assignment.
   */
  public CoordinatorPageBinding(DataBindingComponent bindingComponent, View root,
      View divider, CheckBox checkBox,
      FloatingActionButton floatingButton, AppCompatImageView backImage,
      AppCompatImageView shareImage, AppCompatImageView closeImage, AppCompatImageView menuImage,
      AppCompatImageView moreImage, AppBarLayout appBar, ConstraintLayout topContainer,
      ConstraintLayout bottomContainer, CoordinatorLayout coordinator,
      LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow,
      LinearLayoutCompat footerRow, ConstraintLayout headerContainer, LinearLayoutCompat titleRow,
      LinearLayoutCompat contentRow, LinearLayoutCompat bottomRow, LinearLayoutCompat extraRow,
      ProgressBar progressBar, RecyclerView recyclerView,
      View topDivider, View bottomDivider, TextView extraText, TextView titleText,
      TextView subtitleText, TextView timeText, TextView durationText, TextView countText,
      WrapWidthTextView descriptionText) {
    // The 0 tells ViewDataBinding this binding observes no fields, so no field-change listeners
    // are set up.
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.checkBox = checkBox;
    this.floatingButton = floatingButton;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.closeImage = closeImage;
    this.menuImage = menuImage;
    this.moreImage = moreImage;
    this.appBar = appBar;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.coordinator = coordinator;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.footerRow = footerRow;
    this.headerContainer = headerContainer;
    this.titleRow = titleRow;
    this.contentRow = contentRow;
    this.bottomRow = bottomRow;
    this.extraRow = extraRow;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.extraText = extraText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.countText = countText;
    this.descriptionText = descriptionText;
        // Aliases: the names the program reads these views under.
        this.appBarLayout = this.appBar;
        this.backButton = this.backImage;
        this.contentLayout = this.divider;
        this.coverBackground = this.headerContainer;
        this.coverImage = this.shareImage;
        this.coverView = this.headerContainer;
        this.emptyView = this.extraRow;
        this.firstActionIcon = this.closeImage;
        // Traced through the Impl: firstActionText is countText, which comes from slot 15, the
        // view with id myalbumDetailCountText.
        this.firstActionText = this.countText;
        this.infoButton = this.bottomRow;
        this.infoPanel = this.headerContainer;
        this.loadingView = this.progressBar;
        this.menuButton = this.menuImage;
        this.nameText = this.descriptionText;
        this.secondActionIcon = this.moreImage;
        this.secondActionText = this.durationText;
        this.selectAllCheckBox = this.checkBox;
        this.selectAllLabel = this.contentRow;
        this.selectButton = this.titleRow;
        this.selectedCountText = this.timeText;
        this.sortAscendingButton = this.firstRow;
        this.sortDescendingButton = this.secondRow;
        this.sortText = this.extraText;
        this.toolbar = this.thirdRow;
        this.trackListHeader = this.recyclerView;
  }

  /**
   * Each source field below is set exactly once in the constructor, from the parameter of the same
   * name.
   */
  public final View divider;

  public final CheckBox checkBox;

  public final FloatingActionButton floatingButton;

  public final AppCompatImageView backImage;

  public final AppCompatImageView shareImage;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView menuImage;

  public final AppCompatImageView moreImage;

  public final AppBarLayout appBar;

  public final ConstraintLayout topContainer;

  public final ConstraintLayout bottomContainer;

  public final CoordinatorLayout coordinator;

  public final LinearLayoutCompat firstRow;

  public final LinearLayoutCompat secondRow;

  public final LinearLayoutCompat thirdRow;

  public final LinearLayoutCompat footerRow;

  public final ConstraintLayout headerContainer;

  public final LinearLayoutCompat titleRow;

  public final LinearLayoutCompat contentRow;

  public final LinearLayoutCompat bottomRow;

  public final LinearLayoutCompat extraRow;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final View topDivider;

  public final View bottomDivider;

  public final TextView extraText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView durationText;

  public final TextView countText;

  /**
   * The only view field with a project-specific class; the Impl casts slot 24 to it, so the
   * layout's view with id descriptionText must be that class.
   */
  public final WrapWidthTextView descriptionText;
}
