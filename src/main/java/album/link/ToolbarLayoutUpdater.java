/*
 * On every navigation destination change, refreshes the menu state, sets the root layout's scroll
 * behaviour from the current destination, moves the app bar offset and recomputes bottom padding.
 */
package album.link;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.MainActivityBinding;

import io.zenderen.zenderen.activity.MainActivity;

import java.util.List;

import util.AppUtils;

public final class ToolbarLayoutUpdater implements NavController.OnDestinationChangedListener {
  public final BottomBarController owner;
  public final MainActivityBinding page;
  public final MainActivity activity;

  public ToolbarLayoutUpdater(BottomBarController bottomBarController, MainActivityBinding mainActivityBinding, MainActivity mainActivity) {
    this.owner = bottomBarController;
    this.page = mainActivityBinding;
    this.activity = mainActivity;
  }

  @Override
  public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    // getClass serves only as a null check and throws if no controller was given; the back stack
    // entry below is checked the same way.
    this.owner.getClass();
    MainActivityBinding binding = this.page;
    BottomBarController.updateMenuState(binding);
    View view = binding.rootLayout;
    AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) view.getLayoutParams();
    List buttonIdsSecond = AppUtils.getButtonIdsSecond();
    NavBackStackEntry entry = NavigationController.getInstance().getNavController().getCurrentBackStackEntry();
    entry.getClass();
    // Flags 5 combine AppBarLayout's scroll (1) and enterAlways (4), so on these destinations the
    // root layout scrolls off and returns on any upward scroll; 0 pins it. setLayoutParams is
    // needed for the change to take effect.
    layoutParams.setScrollFlags(buttonIdsSecond.contains(entry.getDestination().getId()) ? 5 : 0);
    view.setLayoutParams(layoutParams);
    AppBarLayout appBarLayout = binding.appBar;
    AppBarLayout.Behavior behavior = ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior());
    // When the app bar has no behavior, its offset is left unchanged.
    if (behavior != null) {
      int totalScrollRange = appBarLayout.getTotalScrollRange();
      behavior.setTopAndBottomOffset(totalScrollRange);
    }
    BottomBarController.updateBottomPadding(this.activity, binding);
  }
}
