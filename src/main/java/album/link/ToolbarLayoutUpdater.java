package album.link;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import coordinator.CoordinatorParams;

import app.databinding.MainActivityBinding;

import io.zenderen.zenderen.activity.MainActivity;

import java.util.List;

import navigation.BackStackEntry;
import navigation.RefreshCallback;

import scrolling.OffsetBehavior;
import scrolling.OffsetHelper;
import scrolling.ScrollLayoutParams;

import support.WindowHelper;

/**
 * Refreshes the toolbar for the current destination: scroll flags, the app bar offset and the
 * bottom padding.
 */
public final class ToolbarLayoutUpdater implements RefreshCallback {
  public final BottomBarController owner;
  public final MainActivityBinding page;
  public final MainActivity activity;

  public ToolbarLayoutUpdater(BottomBarController bottomBarController, MainActivityBinding mainActivityBinding, MainActivity mainActivity) {
    this.owner = bottomBarController;
    this.page = mainActivityBinding;
    this.activity = mainActivity;
  }

  @Override
  public final void refresh() {
    this.owner.getClass();
    MainActivityBinding binding = this.page;
    BottomBarController.updateMenuState(binding);
    View view = binding.rootLayout;
    ScrollLayoutParams layoutParams = (ScrollLayoutParams) view.getLayoutParams();
    List buttonIdsSecond = WindowHelper.getButtonIdsSecond();
    BackStackEntry entry = NavigationController.getInstance().getNavController().currentEntry.getValue();
    // Throws if there is no current back stack entry.
    entry.getClass();
    // Destinations in the second button list get scroll flags 5, so the toolbar scrolls away; all
    // others stay fixed.
    layoutParams.scrollFlags = buttonIdsSecond.contains(entry.destination.id) ? 5 : 0;
    view.setLayoutParams(layoutParams);
    AppBarLayout appBarLayout = binding.appBar;
    OffsetBehavior behavior = ((AppBarLayout.Behavior) ((CoordinatorParams) appBarLayout.getLayoutParams()).behavior);
    if (behavior != null) {
      int totalScrollRange = appBarLayout.getTotalScrollRange();
      OffsetHelper helper = behavior.offsetHelper;
      if (helper != null) {
        // Before layout the behavior has no offset helper, so the offset is stored as pending and
        // applied later.
        helper.setTopOffset(totalScrollRange);
      } else {
        behavior.pendingTopOffset = totalScrollRange;
      }
    }
    BottomBarController.updateBottomPadding(this.activity, binding);
  }
}
