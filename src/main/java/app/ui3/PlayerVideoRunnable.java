/*
 * Runnable posted for a video player fragment that performs one UI step chosen by mode. Modes 0
 * and 1 hide the progress view or the duration view and reset the matching pending counter to 0.
 * Any other mode turns the player controller on and toggles it.
 */
package app.ui3;

import android.view.View;
import androidx.media3.ui.PlayerView;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;

public final class PlayerVideoRunnable implements Runnable {
    public final int mode;
    public final PlayerVideoFragment fragment;

    public PlayerVideoRunnable(PlayerVideoFragment playerVideoFragment, int mode) {
        this.mode = mode;
        this.fragment = playerVideoFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.fragment.binding.progressView.setVisibility(View.GONE);
                this.fragment.pendingProgress = 0;
                return;
            case 1:
                this.fragment.binding.durationView.setVisibility(View.GONE);
                this.fragment.pendingDuration = 0;
                return;
            default:
                // Controls are enabled before toggling so that show and hide work even if they
                // were off. A fully visible controller is hidden, and anything else is shown.
                this.fragment.binding.playerView.setUseController(true);
                if (this.fragment.binding.playerView.isControllerFullyVisible()) {
                    this.fragment.binding.playerView.hideController();
                    return;
                }
                PlayerView playerView = this.fragment.binding.playerView;
                playerView.showController();
                return;
        }
    }
}
