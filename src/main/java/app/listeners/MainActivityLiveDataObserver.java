/*
 * LiveData observer for MainActivity, with the type choosing which stream it handles. Type 0
 * passes a MessageModel to the bottom bar controller. Type 1 stores newly received pushes in the
 * local database. Type 2 switches the player fragment to a new DetailResponse and records that
 * response as nowPlayingItem. Any other type drops popups closed today from a popup list and shows
 * the rest in an EntryDialog. Every branch reads or writes fields of the activity directly.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import dao.AlbumRecordDao;
import app.cast.DatabaseAction;
import app.cast.PlaylistQueryTask;
import app.player.AppPreferences;
import app.player.UserPrefs;
import app.ui2.EntryDialog;
import util.AppUtils;
import androidx.fragment.app.Fragment;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.MessageModel;
import io.zenderen.zenderen.models.PopupItem;
import io.zenderen.zenderen.models.Push;
import androidx.activity.result.ActivityResultLauncher;
import prefs.PrefsWriter;
import app.media.RoomHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class MainActivityLiveDataObserver implements Observer {
    public final int type;
    public final MainActivity activity;

    public MainActivityLiveDataObserver(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                final MainActivity mainActivity = this.activity;
                MessageModel messageInfo = (MessageModel) obj;
                ActivityResultLauncher cameraCompanion = MainActivity.intentLauncher;
                // Type 0: a MessageModel update is shown through the bottom bar.
                mainActivity.bottomBarController.showMessage(mainActivity, mainActivity.mainBinding, messageInfo);
                return;
            case 1:
                final MainActivity mainActivity2 = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                ActivityResultLauncher cameraCompanion2 = MainActivity.intentLauncher;
                if (arrayList != null) {
                    AlbumRecordDao albumDao = mainActivity2.database.getAlbumDao();
                    UserPrefs.getInstance().getClass();
                    int memberNo = UserPrefs.getMemberNo();
                    albumDao.getClass();
                    // The PlaylistQueryTask result for the member number is kept in tabIndex and
                    // used as the threshold below. Only pushes with a higher pushNo are
                    // considered.
                    mainActivity2.tabIndex = (Integer) RoomHelper.runQuery(albumDao.database, true, false, new PlaylistQueryTask(memberNo, 14));
                    // Store pushes not saved yet; they count as unread only if earlier pushes exist
                    for (int index = 0; index < arrayList.size(); index++) {
                        if (((Push) arrayList.get(index)).pushNo > mainActivity2.tabIndex) {
                            boolean isUnread = mainActivity2.tabIndex != 0;
                            AlbumRecordDao albumDao2 = mainActivity2.database.getAlbumDao();
                            int pushNo = ((Push) arrayList.get(index)).pushNo;
                            albumDao2.getClass();
                            // A push is flagged and written only when its own pushNo query returns
                            // 0. Example: with tabIndex 10 and pushes 9, 11 and 12, push 9 fails
                            // the threshold. Pushes 11 and 12 are each queried, and any with a
                            // result of 0 is written with isNewPush true because tabIndex is not
                            // 0.
                            if (((Integer) RoomHelper.runQuery(albumDao2.database, true, false, new PlaylistQueryTask(pushNo, 15))).intValue() == 0) {
                                ((Push) arrayList.get(index)).isNewPush = isUnread;
                                AlbumRecordDao albumDao3 = mainActivity2.database.getAlbumDao();
                                Push push = (Push) arrayList.get(index);
                                albumDao3.getClass();
                                DatabaseAction action = new DatabaseAction(7, albumDao3, push);
                                // The flagged push and the same DAO are passed to runQuery inside
                                // a DatabaseAction of type 7.
                                RoomHelper.runQuery(albumDao3.database, false, true, action);
                            }
                        }
                    }
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                DetailResponse detailResponse = (DetailResponse) obj;
                ActivityResultLauncher cameraCompanion3 = MainActivity.intentLauncher;
                // A null response clears playback. A NewInstance action with no item is
                // dispatched, and the music service leaves the foreground; the true argument also
                // removes its notification.
                boolean isEmpty = detailResponse == null;
                Fragment fragmentById = mainActivity3.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
                if (isEmpty) {
                    AppUtils.dispatchPlayerAction(mainActivity3, "NewInstance", null, null);
                    MusicService musicService = mainActivity3.musicService;
                    if (musicService != null) {
                        musicService.stopForeground(true);
                        // Resetting foregroundStarted keeps the service's own flag in step with
                        // the stopForeground call.
                        musicService.foregroundStarted = false;
                    }
                } else {
                    DetailResponse detailResponse2 = mainActivity3.nowPlayingItem;
                    // With no player fragment or no previous item there is nothing to update in
                    // place, so a new instance is built for the response.
                    if (fragmentById == null) {
                        AppUtils.dispatchPlayerAction(mainActivity3, "NewInstance", detailResponse, null);
                    } else if (detailResponse2 == null) {
                        AppUtils.dispatchPlayerAction(mainActivity3, "NewInstance", detailResponse, null);
                    } else {
                        // stopPrevious sends StopHandler for the old item to the fragment that was
                        // found before any change.
                        if (detailResponse.stopPrevious) {
                            AppUtils.dispatchPlayerAction(mainActivity3, "StopHandler", detailResponse2, fragmentById);
                        }
                        if (mainActivity3.nowPlayingItem != null) {
                            String playerType = AppUtils.getPlayerType(detailResponse);
                            String type = AppUtils.getPlayerType(mainActivity3.nowPlayingItem);
                            Fragment fragmentById2 = mainActivity3.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
                            // When the old and new player types match, the existing fragment loads
                            // the new card and expands it if asked; a different type gets a new
                            // instance. For example, going from a non-VIDEO item to a VIDEO item
                            // first removes the notification player and then builds a new
                            // instance.
                            if (playerType.equals("VIDEO") && !type.equals("VIDEO")) {
                                AppUtils.dispatchPlayerAction(mainActivity3, "RemoveNotificationPlayer", mainActivity3.nowPlayingItem, fragmentById2);
                            }
                            if (!type.equals(playerType)) {
                                AppUtils.dispatchPlayerAction(mainActivity3, "NewInstance", detailResponse, null);
                            } else {
                                AppUtils.dispatchPlayerAction(mainActivity3, "LoadCardInfo", detailResponse, fragmentById2);
                                if (detailResponse.expand) {
                                    AppUtils.dispatchPlayerAction(mainActivity3, "ExpandPlayer", detailResponse, fragmentById2);
                                }
                            }
                        } else {
                            AppUtils.dispatchPlayerAction(mainActivity3, "NewInstance", detailResponse, null);
                        }
                    }
                }
                // This is set after every branch, including the null case, so the next update
                // compares against this response.
                mainActivity3.nowPlayingItem = detailResponse;
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                ArrayList<PopupItem> arrayList2 = (ArrayList) obj;
                if (arrayList2 != null) {
                    PrefsWriter.commit();
                    String string = AppPreferences.preferences.getString("closed_popup_list", "");
                    // Skip popups that were closed today
                    if (string.startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()))) {
                        // The saved value must begin with today's date in yyyy-MM-dd form, and
                        // each closed popup number must appear between slashes. For example, /42/
                        // removes popup 42 but not 142 or 420. A value saved on an earlier day
                        // removes nothing. Walking from the end means each remove(index) shifts
                        // only entries that were already checked.
                        for (int size = arrayList2.size() - 1; size >= 0; size--) {
                            if (string.contains("/" + arrayList2.get(size).popupNo + "/")) {
                                arrayList2.remove(size);
                            }
                        }
                    }
                    if (!arrayList2.isEmpty()) {
                        EntryDialog entryDialog = new EntryDialog(mainActivity4, 2);
                        entryDialog.primary = mainActivity4;
                        entryDialog.data = arrayList2;
                        // setCancelable(false) stops back presses and outside touches from closing
                        // the dialog.
                        entryDialog.setCancelable(false);
                        entryDialog.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
