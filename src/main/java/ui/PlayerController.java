package ui;

import androidx.media3.ui.PlayerView;

/**
 * The on-screen controls of the full-screen video player: the controller of its player view,
 * shown and hidden on taps.
 */
public final class PlayerController {
    public final PlayerView playerView;

    public PlayerController(PlayerView playerView) {
        this.playerView = playerView;
    }

    /** Shows the controls. */
    public final void show() {
        this.playerView.showController();
    }

    /** Hides the controls. */
    public final void hide() {
        this.playerView.hideController();
    }
}
