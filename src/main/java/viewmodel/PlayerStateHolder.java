package viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared state of the video player: whether it is shown collapsed as the mini player (true) or
 * expanded (false).
 */
public final class PlayerStateHolder {
    public static MutableLiveData collapsed;

    private PlayerStateHolder() {
    }

    /**
     * Publishes whether the player is collapsed, in the live data MainActivity reads before it
     * enters picture-in-picture (UserSession.pipLive, which the audio panel sets as well).
     */
    public static void setLocked(Boolean isCollapsed) {
        app.viewmodel.UserSession.setCollapsed(isCollapsed);
        collapsed = app.viewmodel.UserSession.pipLive;
    }
}
