package session;

import android.view.KeyEvent;

import app.session.PlayerProxy;

/**
 * Stand-in for the served media3 MediaSessionImpl (package-private there) as its media button
 * handling (TaskRunnable kinds 14 and 15) uses it: the session's player, the handler commands of
 * other controllers are posted to, and whether the session is released.
 */
public class MediaButtonHandler {

    public final PlayerProxy player;
    public final SessionHandler sessionHandler;
    /** Set once the session is released. */
    public boolean released;

    public MediaButtonHandler(PlayerProxy player, SessionHandler sessionHandler) {
        this.player = player;
        this.sessionHandler = sessionHandler;
    }

    /** Whether this session handles the keys of the controller itself (a trusted controller). */
    public final boolean canHandle(ControllerEntry entry) {
        return entry.trusted;
    }

    /**
     * Applies a media key to the player: play, pause, play/pause, next, previous and stop; true
     * when the key is one of them.
     */
    public final boolean handleKeyEvent(KeyEvent keyEvent, boolean doubleTap, boolean longPress) {
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                this.player.play();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                this.player.pause();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (this.player.getPlayWhenReady()) {
                    this.player.pause();
                } else {
                    this.player.play();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                this.player.seekToNext();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                this.player.seekToPrevious();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                this.player.stop();
                return true;
            default:
                return false;
        }
    }

    /** Whether the session is released. */
    public final boolean isReleased() {
        return this.released;
    }
}
