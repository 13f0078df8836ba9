/*
 * Handles two clicks on the offline album list. Type 0 goes back. Any other type leaves offline
 * mode by restarting the app from the splash screen, but only when the network is available.
 * Before the restart, a player panel found in the player container is told to report playback and
 * stop its players, the session is cleared, and the panel's notification is detached. Without a
 * network a toast is shown and the screen stays.
 */
package app.listeners;

import app.ui3.BasePlayerPanel;

import android.content.Intent;
import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.activity.SplashActivity;

import app.viewmodel.UserSession;
import app.helper.UiHelper;

public final class OfflineAlbumClickListener implements View.OnClickListener {
    public final OfflineAlbumListActivity activity;
    public final int type;

    public OfflineAlbumClickListener(OfflineAlbumListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OfflineAlbumListActivity activity = this.activity;

        switch (this.type) {
            case 0:
                int defaultValue = OfflineAlbumListActivity.defaultValue;
                activity.onBackPressed();
                break;

            default:
                int defaultValue2 = OfflineAlbumListActivity.defaultValue;

                if (UiHelper.isNetworkAvailable(activity)) {
                    // Looks in the player container; only a BasePlayerPanel there gets the
                    // shutdown steps below, and any other fragment is left alone.
                    androidx.fragment.app.Fragment activeFragment = activity.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);

                    if (activeFragment != null && activeFragment instanceof BasePlayerPanel) {
                        BasePlayerPanel playerPanel = (BasePlayerPanel) activeFragment;

                        // Playback is reported before the players are stopped and before the
                        // session's current item is cleared.
                        playerPanel.reportPlayback();
                        playerPanel.stopPlayers();

                        UserSession userSession = playerPanel.userSession;
                        Boolean flag = Boolean.FALSE;
                        userSession.getClass();
                        // setActive and setCurrentItem are static, so going through the panel's
                        // session instance only routes the call; the state changed is shared.
                        UserSession.setActive(flag);

                        playerPanel.userSession.getClass();
                        UserSession.setCurrentItem(null);

                        androidx.media3.ui.PlayerNotificationManager notificationHelper = playerPanel.notificationHelper;
                        if (notificationHelper != null) {
                            // Detaching the player from the notification manager lets the playback
                            // notification stop following a player that is about to stop.
                            notificationHelper.setPlayer(null);
                        }
                    }

                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    // Zero animation ids turn off the transition. finish() removes this screen, so
                    // back from the splash screen does not return here.
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                } else {
                    String networkMessage = activity.getResources().getString(R.string.live_data_toast);

                    UiHelper.showToast(activity, networkMessage);
                }
                break;
        }
    }
}
