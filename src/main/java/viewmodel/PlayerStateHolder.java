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

    /** Publishes whether the player is collapsed; the live data is created on first use. */
    public static void setLocked(Boolean isCollapsed) {
        if (collapsed == null) {
            collapsed = new MutableLiveData();
        }
        collapsed.setValue(isCollapsed);
    }
}
