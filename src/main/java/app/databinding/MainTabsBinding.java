/*
 * Holds the views of a tabbed screen: a header, a row of icons, a tab strip, a navigation bar and
 * text labels. Each view arrives already found and is kept in a final field. Nine more fields
 * expose some of those same view objects under the names other code reads, so each alias and its
 * source are always one view. inflate() builds the layout from R.layout.activity_cardview and
 * returns the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public abstract class MainTabsBinding extends ViewDataBinding {
  public static final int NO_ID;

  public final View header;

  public final AppCompatImageView homeIcon;

  public final AppCompatImageView searchIcon;

  public final AppCompatImageView moreIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView favoriteIcon;

  public final AppCompatImageView profileIcon;

  public final AppCompatImageView cartIcon;

  public final LinearLayoutCompat navBar;

  public final ConstraintLayout contentPane;

  public final ConstraintLayout sidePanel;

  public final LinearLayoutCompat tabRow;

  public final LinearLayoutCompat badgeRow;

  public final LinearLayoutCompat footerRow;

  public final LinearLayoutCompat toolRow;

  public final View separator;

  public final TabLayout tabs;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView statusText;

  static {
    NO_ID = 0;
  }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageView backgroundView;
    public final androidx.appcompat.widget.AppCompatImageView cardImage;
    public final LinearLayoutCompat flipButton;
    public final androidx.appcompat.widget.AppCompatImageView frontImage;
    public final android.widget.TextView languageText;
    /** The overlay (header) shown while a side is being saved. */
    public final View loadingLayout;
    /** The indicator shown until the front image has loaded. */
    public final AppCompatImageView loadingView;
    public final LinearLayoutCompat progressView;

    /** Inflates activity_cardview and returns its binding. */
    public static MainTabsBinding inflate(android.view.LayoutInflater inflater) {
        // This passes no parent, attachToParent false and no binding component, so the returned
        // root is detached and the caller must add getRoot() to a container itself.
        return inflateInternal(inflater, R.layout.activity_cardview, null, false, null);
    }

  public MainTabsBinding(DataBindingComponent component, View root, View header,
      AppCompatImageView homeIcon, AppCompatImageView searchIcon, AppCompatImageView moreIcon,
      AppCompatImageView shareIcon, AppCompatImageView favoriteIcon,
      AppCompatImageView profileIcon, AppCompatImageView cartIcon, LinearLayoutCompat navBar,
      ConstraintLayout contentPane, ConstraintLayout sidePanel, LinearLayoutCompat tabRow,
      LinearLayoutCompat badgeRow, LinearLayoutCompat footerRow, LinearLayoutCompat toolRow,
      View separator, TabLayout tabs, TextView titleText, TextView subtitleText, TextView countText,
      TextView statusText) {
    // Passes 0 as the first argument to the ViewDataBinding constructor, the same value the other bindings
    // pass.
    super(component, root, 0);
    this.header=header;
    this.homeIcon=homeIcon;
    this.searchIcon=searchIcon;
    this.moreIcon=moreIcon;
    this.shareIcon=shareIcon;
    this.favoriteIcon=favoriteIcon;
    this.profileIcon=profileIcon;
    this.cartIcon=cartIcon;
    this.navBar=navBar;
    this.contentPane=contentPane;
    this.sidePanel=sidePanel;
    this.tabRow=tabRow;
    this.badgeRow=badgeRow;
    this.footerRow=footerRow;
    this.toolRow=toolRow;
    this.separator=separator;
    this.tabs=tabs;
    this.titleText=titleText;
    this.subtitleText=subtitleText;
    this.countText=countText;
    this.statusText=statusText;
        // Aliases: the names the program reads these views under.
        this.backImage = this.searchIcon;
        // backgroundView and loadingView both name cartIcon, so showing or hiding the loading
        // indicator changes the background view too.
        this.backgroundView = this.cartIcon;
        // cardImage and frontImage both name shareIcon, so a drawable set through one name is what
        // the other shows.
        this.cardImage = this.shareIcon;
        // flipButton is the tabRow LinearLayoutCompat, not a button widget.
        this.flipButton = this.tabRow;
        this.frontImage = this.shareIcon;
        this.languageText = this.statusText;
        this.loadingLayout = this.header;
        this.loadingView = this.cartIcon;
        // progressView is the badgeRow layout, so hiding it also hides every child in that row.
        this.progressView = this.badgeRow;
  }
}
