/*
 * Navigation listener that reapplies bottom spacing each time a NavController moves to a new
 * destination. The type set at construction picks the host activity. Type 0 treats the stored
 * activity as MainActivity and passes its bottom bar controller and binding to
 * BottomBarController.updateBottomPadding. Any other type treats it as OfflineAlbumListActivity
 * and pads its fragment container's bottom by the bottom navigation height. The destination and
 * its arguments are never read, so every destination change does the same layout work.
 */
package app.listeners;

import album.link.BottomBarController;
import app.databinding.MainActivityBinding;
import app.databinding.MainBinding;
import app.player.PlayerState;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import androidx.activity.result.ActivityResultLauncher;

public final class ActivityReadyCallback implements NavController.OnDestinationChangedListener {
   public final int type;
   public final BaseActivity activity;

   public ActivityReadyCallback(BaseActivity baseActivity, int type) {
      this.type = type;
      this.activity = baseActivity;
   }

   @Override
   public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
      BaseActivity baseActivity = this.activity;
      // Each branch casts the activity without checking it, so the type must match the activity's
      // real class or a ClassCastException is thrown.
      switch (this.type) {
         case 0:
            ActivityResultLauncher launcher = MainActivity.intentLauncher;
            MainActivity mainActivity = (MainActivity)baseActivity;
            BottomBarController controller = mainActivity.bottomBarController;
            MainActivityBinding binding = mainActivity.mainBinding;
            // Calling getClass on the controller throws NullPointerException before
            // updateBottomPadding runs if MainActivity has no controller yet.
            controller.getClass();
            BottomBarController.updateBottomPadding(mainActivity, binding);
            return;
         default:
            int defaultValue = OfflineAlbumListActivity.defaultValue;
            OfflineAlbumListActivity offlineActivity = (OfflineAlbumListActivity)baseActivity;
            BottomBarController offlineController = offlineActivity.bottomBarController;
            MainBinding offlineBinding = offlineActivity.binding;
            PlayerState.getInstance().getClass();
            offlineController.getClass();
            // getDimension returns pixels as a float and the cast truncates it, so 56.7 becomes
            // 56. Left, top and right padding are all reset to 0.
            offlineBinding.fragmentContainer.setPadding(0, 0, 0, (int)offlineActivity.getResources().getDimension(R.dimen.bottom_nav_height));
      }
   }
}
