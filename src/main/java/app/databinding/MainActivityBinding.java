/*
 * Holds the main activity's views as final fields. These are the root and drawer layouts, the
 * coordinator and app bar, the toolbar with its actions and texts, the fragment container, the
 * bottom navigation, a badge view, icon views, six tab rows and the included navigation header
 * binding. The constructor stores each view it is given, then points a second set of fields at the
 * same objects, so code can read a view under either name. One local observable field is
 * registered, and the binding logic is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.nikartm.support.ImageBadgeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final LinearLayoutCompat tabD;

  public final LinearLayoutCompat headerLayout;

  public final ConstraintLayout rootLayout;

  public final LinearLayoutCompat tabC;

  public final LinearLayoutCompat tabF;

  public final AppBarLayout appBar;

  public final AppCompatImageView navIconD;

  public final AppCompatImageView navIconC;

  public final AppCompatImageView searchIcon;

  public final RecyclerListBinding navHeader;

  public final CoordinatorLayout coordinatorLayout;

  public final Toolbar toolbar;

  public final LinearLayoutCompat tabE;

  public final AppCompatImageView profileIcon;

  public final DrawerLayout drawerLayout;

  public final BottomNavigationView bottomNav;

  public final FragmentContainerView fragmentContainer;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView titleText;

  public final ImageBadgeView notificationBadge;

  public final AppCompatImageView navIconB;

  public final TextView badgeText;

  public final AppCompatImageView menuIcon;

  public final LinearLayoutCompat toolbarActions;

  public final LinearLayoutCompat tabB;

  public final AppCompatImageView navIconA;

  public final LinearLayoutCompat tabA;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat albumButton;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView cartButton;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final RecyclerListBinding drawerMenu;
    public final androidx.appcompat.widget.LinearLayoutCompat eventButton;
    public final androidx.appcompat.widget.AppCompatImageView menuButton;
    public final androidx.appcompat.widget.LinearLayoutCompat messageSpacer;
    public final androidx.appcompat.widget.LinearLayoutCompat myPageButton;
    public final androidx.appcompat.widget.AppCompatImageView noticeButton;
    public final com.google.android.material.appbar.AppBarLayout panel;
    public final androidx.appcompat.widget.AppCompatImageView settingsButton;
    public final androidx.appcompat.widget.LinearLayoutCompat shopButton;
    // The toolbar counters: ids 2131363354/2131363360 are the saved/total counts in fragment_voice_book too.
    public final androidx.appcompat.widget.LinearLayoutCompat counterLayout;
    public final TextView maxCountText;

  /**
   * The parameters come in a different order from the fields. Many share a type
   * (LinearLayoutCompat, AppCompatImageView, TextView), so an argument passed in the wrong
   * position still compiles and silently binds the wrong view. Keep the callers in step with this
   * order.
   */
  public MainActivityBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView menuIcon, BottomNavigationView bottomNav,
      DrawerLayout drawerLayout, AppCompatImageView searchIcon,
      CoordinatorLayout coordinatorLayout, AppBarLayout appBar,
      LinearLayoutCompat headerLayout, RecyclerListBinding navHeader,
      FragmentContainerView fragmentContainer, TextView titleText, TextView subtitleText,
      TextView badgeText, TextView countText, Toolbar toolbar,
      LinearLayoutCompat toolbarActions, AppCompatImageView profileIcon,
      ImageBadgeView notificationBadge, AppCompatImageView navIconA, AppCompatImageView navIconB,
      AppCompatImageView navIconC, AppCompatImageView navIconD, LinearLayoutCompat tabA,
      LinearLayoutCompat tabB, LinearLayoutCompat tabC, LinearLayoutCompat tabD,
      LinearLayoutCompat tabE, LinearLayoutCompat tabF) {
    // Declares one local observable field slot to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.tabD = tabD;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.tabC = tabC;
    this.tabF = tabF;
    this.appBar = appBar;
    this.navIconD = navIconD;
    this.navIconC = navIconC;
    this.searchIcon = searchIcon;
    this.navHeader = navHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.tabE = tabE;
    this.profileIcon = profileIcon;
    this.drawerLayout = drawerLayout;
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.titleText = titleText;
    this.notificationBadge = notificationBadge;
    this.navIconB = navIconB;
    this.badgeText = badgeText;
    this.menuIcon = menuIcon;
    this.toolbarActions = toolbarActions;
    this.tabB = tabB;
    this.navIconA = navIconA;
    this.tabA = tabA;
        // Aliases: the names the program reads these views under.
        this.albumButton = this.tabB;
        this.appBarLayout = this.appBar;
        this.backButton = this.navIconA;
        this.cartButton = this.navIconB;
        this.closeButton = this.navIconC;
        // drawerMenu is the included RecyclerListBinding, not a plain view. Through it, code
        // reaches that layout's own fields.
        this.drawerMenu = this.navHeader;
        this.eventButton = this.tabE;
        this.menuButton = this.menuIcon;
        this.messageSpacer = this.headerLayout;
        this.myPageButton = this.tabF;
        // noticeButton is profileIcon. A click listener set through either name replaces one set
        // through the other, because Android keeps only one per view.
        this.noticeButton = this.profileIcon;
        this.panel = this.appBar;
        this.settingsButton = this.navIconD;
        this.shopButton = this.tabC;
        // counterLayout and messageSpacer are the same object, so a visibility change made through
        // one shows through the other.
        this.counterLayout = this.headerLayout;
        // maxCountText is badgeText. countText keeps only its own name.
        this.maxCountText = this.badgeText;
  }
}
