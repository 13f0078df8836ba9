/*
 * LiveData observer that opens a Playlist in MainActivity's detail view. A null playlist only
 * shows a toast: toast_recenf for type 0 and toast_fail for any other type. Otherwise the bottom
 * bar is hidden. A DetailResponse is then built from the playlist, the category given at
 * construction and the playlist number, and published through UserSession.setDetail.
 */
package app.listeners;

import android.content.res.Resources;

import androidx.lifecycle.Observer;

import album.link.BottomBarController;
import util.AppUtils;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.Playlist;
import androidx.activity.result.ActivityResultLauncher;
import app.viewmodel.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TicketOrderObserver implements Observer {
   public final int type;
   public final String category;
   public final MainActivity activity;

   public TicketOrderObserver(MainActivity mainActivity, String category, int type) {
      this.type = type;
      this.activity = mainActivity;
      this.category = category;
   }

   @Override
   public final void onChanged(Object object) {
      String category = this.category;
      MainActivity mainActivity = this.activity;
      int type = this.type;
      Playlist playlist = (Playlist)object;
      ActivityResultLauncher launcher;
      Resources resources;
      UserSession session;
      List singleList;
      int playlistNo;
      DetailResponse detail;
      switch (type) {
         case 0:
            launcher = MainActivity.intentLauncher;
            if (playlist == null) {
               resources = mainActivity.getResources();
               AppUtils.showToast(mainActivity, resources.getString(R.string.toast_recenf));
            } else {
               BottomBarController controller = mainActivity.bottomBarController;
               // The false argument hides the bottom bar before the detail is published.
               controller.setBottomBarVisible(mainActivity, mainActivity.mainBinding, false);
               session = mainActivity.userSession;
               singleList = Collections.singletonList(playlist);
               new ArrayList(singleList);
               playlistNo = playlist.playlistNo;
               // The playlist number is passed separately, alongside the playlist and the category
               // captured when the observer was created.
               detail = new DetailResponse(playlist, category, playlistNo);
               // getClass throws NullPointerException when the activity has no UserSession, so the
               // static setDetail call is reached only when a session exists.
               session.getClass();
               UserSession.setDetail(detail);
            }
            break;
         default:
            launcher = MainActivity.intentLauncher;
            if (playlist == null) {
               resources = mainActivity.getResources();
               AppUtils.showToast(mainActivity, resources.getString(R.string.toast_fail));
            } else {
               mainActivity.bottomBarController.setBottomBarVisible(mainActivity, mainActivity.mainBinding, false);
               session = mainActivity.userSession;
               singleList = Collections.singletonList(playlist);
               new ArrayList(singleList);
               playlistNo = playlist.playlistNo;
               detail = new DetailResponse(playlist, category, playlistNo);
               session.getClass();
               UserSession.setDetail(detail);
            }
      }

   }
}
