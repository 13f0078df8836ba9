/*
 * Reacts to displays being added, changed or removed by re-dispatching the player for the current
 * detail screen, and keeps a pause flag in UserPrefs static state. Each callback reads the latest
 * DetailResponse from UserSession. When one exists and is not hidden, it asks the AppController
 * for player type 10001 on first run or 10002 otherwise, and passes that to RoomHelper. Adding a
 * display sets isPaused, removing one clears it, and a change is acted on only while isPaused is
 * set.
 */
package app.ui4;

import android.hardware.display.DisplayManager;

import app.viewmodel.UserSession;
import app.media.RoomHelper;
import app.player.UserPrefs;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.models.DetailResponse;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {

    public final UserSession session;

    public final AppController controller;

    public DisplayChangeListener(UserSession session, AppController controller) {
        this.session = session;
        this.controller = controller;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        this.session.getClass();
        var detailResponse = (DetailResponse) UserSession.current().getValue();
        // A null value or a hidden response skips the dispatch, but the flag below is still set.
        if (detailResponse != null && !detailResponse.hidden) {
            UserPrefs.getInstance().getClass();
            var isFirstRun = UserPrefs.isFirstRun;
            var type = isFirstRun ? 10001 : 10002;
            RoomHelper.dispatch(this.controller.getPlayer(type));
        }
        UserPrefs.getInstance().getClass();
        UserPrefs.isPaused = true;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        UserPrefs.getInstance().getClass();
        // Changes that arrive while isPaused is false, for example after a removal, are ignored
        // entirely.
        var isPaused = UserPrefs.isPaused;
        if (isPaused) {
            this.session.getClass();
            var detailResponse = (DetailResponse) UserSession.current().getValue();
            if (detailResponse != null && !detailResponse.hidden) {
                UserPrefs.getInstance().getClass();
                var isFirstRun = UserPrefs.isFirstRun;
                var type = isFirstRun ? 10001 : 10002;
                RoomHelper.dispatch(this.controller.getPlayer(type));
            }
            UserPrefs.getInstance().getClass();
            // The flag stays true here, so later changes keep dispatching.
            UserPrefs.isPaused = true;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        this.session.getClass();
        var detailResponse = (DetailResponse) UserSession.current().getValue();
        if (detailResponse != null && !detailResponse.hidden) {
            UserPrefs.getInstance().getClass();
            var isFirstRun = UserPrefs.isFirstRun;
            var type = isFirstRun ? 10001 : 10002;
            RoomHelper.dispatch(this.controller.getPlayer(type));
        }
        UserPrefs.getInstance().getClass();
        // Clearing the flag makes onDisplayChanged ignore changes until the next display is added.
        UserPrefs.isPaused = false;
    }
}
