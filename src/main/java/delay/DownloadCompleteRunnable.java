package delay;

import android.os.Handler;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

/**
 * Runs a second after the album register screen's download reached 100% (kind 12): the register
 * flow ends with the card sliding off screen and the album list flagged for refresh.
 */
public final class DownloadCompleteRunnable implements Runnable {
    public final AlbumRegisterFragment fragment;
    public final int kind;
    public final Handler handler;

    public DownloadCompleteRunnable(AlbumRegisterFragment fragment, int kind, Handler handler) {
        this.fragment = fragment;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.removeCallbacks(this);
        // The screen may have been left during the delay; then there is nothing to animate.
        if (this.fragment.binding != null) {
            this.fragment.animateOutAndExit();
        }
    }
}
