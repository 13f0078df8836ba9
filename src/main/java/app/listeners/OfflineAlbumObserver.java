/*
 * Observes two LiveData streams on the offline album list. Kind 0 receives the selected detail
 * item and picks a player action. A null item resets the player and takes the music service out of
 * the foreground. A non-null item either reuses the fragment in the player container, when the
 * player type matches the previous item's, or creates a new player instance. The item is then
 * stored as currentItem, which the next call compares against. Any other kind receives a bottom
 * bar state and sets the visibility of the logo, toolbar and root layout.
 */
package app.listeners;

import album.link.BottomBarController;
import android.view.View;
import app.databinding.MainBinding;
import io.zenderen.zenderen.R;
import util.AppUtils;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.models.BottomBarState;
import io.zenderen.zenderen.models.DetailResponse;

public final class OfflineAlbumObserver implements androidx.lifecycle.Observer {
    public final OfflineAlbumListActivity activity;
    public final int kind;

    public OfflineAlbumObserver(OfflineAlbumListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Holds View.VISIBLE (0) for the root-layout choice in the bottom bar branch.
        int visible = 0;

        OfflineAlbumListActivity activity = this.activity;
        int kind = this.kind;

        switch (kind) {
            case 0: {
                DetailResponse detail = (DetailResponse) o;
                int defaultValue = OfflineAlbumListActivity.defaultValue;
                int isNull = detail == null ? 1 : 0;

                androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);

                if (isNull != 0) {
                    // A null item dispatches NewInstance with no data. stopForeground(true) also
                    // removes the notification, and the flag records that the service is no longer
                    // in the foreground.
                    AppUtils.dispatchPlayerAction(activity, "NewInstance", null, null);

                    MusicService musicService = activity.musicService;
                    if (musicService != null) {
                        musicService.stopForeground(true);
                        musicService.foregroundStarted = false;
                    }
                } else {
                    if (fragment != null) {
                        // This is the item delivered by the previous call, because currentItem is
                        // updated only at the end of this branch.
                        DetailResponse previous = activity.currentItem;
                        if (previous == null) {
                            AppUtils.dispatchPlayerAction(activity, "NewInstance", detail, null);
                        } else {
                            // The stop is dispatched with the previous item and the existing
                            // fragment, before anything for the new item.
                            if (detail.stopPlayer) {
                                AppUtils.dispatchPlayerAction(activity, "StopHandler", previous, fragment);
                            }

                            // Read again after the stop dispatch; if that dispatch cleared
                            // currentItem, the new item gets a fresh instance below.
                            DetailResponse current = activity.currentItem;
                            if (current != null) {
                                String currentType = AppUtils.getPlayerType(detail);
                                String previousType = AppUtils.getPlayerType(current);

                                // Looked up again so the following actions target the fragment
                                // that is in the container after the stop dispatch.
                                androidx.fragment.app.Fragment activeFragment = activity.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);

                                // When both items map to the same player type string, the existing
                                // fragment only reloads its card info and may expand. A type
                                // change builds a new instance instead.
                                if (previousType.equals(currentType)) {
                                    AppUtils.dispatchPlayerAction(activity, "LoadCardInfo", detail, activeFragment);

                                    if (detail.expandPlayer) {
                                        AppUtils.dispatchPlayerAction(activity, "ExpandPlayer", detail, activeFragment);
                                    }
                                } else {
                                    AppUtils.dispatchPlayerAction(activity, "NewInstance", detail, null);
                                }
                            } else {
                                AppUtils.dispatchPlayerAction(activity, "NewInstance", detail, null);
                            }
                        }
                    } else {
                        AppUtils.dispatchPlayerAction(activity, "NewInstance", detail, null);
                    }
                }

                // Stored for null and non-null items alike, so after a null delivery the next item
                // always takes the NewInstance path.
                activity.currentItem = detail;
                break;
            }
            default: {
                BottomBarState bottomState = (BottomBarState) o;
                int defaultValue = OfflineAlbumListActivity.defaultValue;

                BottomBarController bottomBarController = activity.bottomBarController;
                MainBinding mainBinding = activity.binding;

                bottomBarController.getClass();

                // A visible bar shows the logo and hides the toolbar. A null or hidden state does
                // the opposite and also hides the root layout.
                if (bottomState != null && !bottomState.hidden) {
                    mainBinding.logoImage.setVisibility(View.VISIBLE);
                    mainBinding.toolbar.setVisibility(View.GONE);

                    // Example: rootVisible false gives 8 (View.GONE); rootVisible true gives 0
                    // (View.VISIBLE).
                    int rootVisibility = !bottomState.rootVisible ? 8 : visible;
                    mainBinding.rootLayout.setVisibility(rootVisibility);
                } else {
                    mainBinding.logoImage.setVisibility(View.GONE);
                    mainBinding.toolbar.setVisibility(View.VISIBLE);
                    mainBinding.rootLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
