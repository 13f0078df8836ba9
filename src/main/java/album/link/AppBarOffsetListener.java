/*
 * Fades the toolbar, and on some destinations the root layout, as the app bar collapses, and pads
 * the app bar top by the scrolled distance, capped at the header height.
 */
package album.link;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.MainActivityBinding;

import io.zenderen.zenderen.activity.MainActivity;

import util.AppUtils;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final MainActivityBinding page;
  public final MainActivity activity;

  public AppBarOffsetListener(MainActivity mainActivity, MainActivityBinding mainActivityBinding) {
    this.activity = mainActivity;
    this.page = mainActivityBinding;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    int headerHeight = AppUtils.getHeaderHeight(this.activity);
    double range = headerHeight * 1.3d;
    // Dividing by 1.3 times the header height keeps alpha above zero until the bar is fully
    // collapsed: for a header of 100, offset -50 gives 80/130, about 0.62.
    float alpha = (float) ((range - Math.min(Math.abs(verticalOffset), headerHeight)) / range);
    if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
      alpha = 0.0f;
    }
    MainActivityBinding binding = this.page;
    binding.toolbar.setAlpha(alpha);
    if (AppUtils.getButtonIdsSecond().contains(NavigationController.getInstance().getNavController().getCurrentBackStackEntry().getDestination().getId())) {
      binding.rootLayout.setAlpha(alpha);
    } else {
      binding.rootLayout.setAlpha(1.0f);
    }
    binding.appBar.setPadding(0, Math.min(Math.abs(verticalOffset), headerHeight), 0, 0);
  }
}
