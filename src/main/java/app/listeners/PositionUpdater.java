package app.listeners;

import androidx.media3.exoplayer.ExoPlayer;

import app.core.DeferredDispatch;
import app.ui3.BasePlayerPanel;

import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.PlaybackInfo;

/**
 * Repeating position loop of a player screen, chosen by kind: 0 moves the full-screen audio
 * player's seek bar, 12 moves the player panel's bars, lyrics and drift check; both run again
 * every 500 ms on their screen's handler until the screen removes them. Kind 5 ends a deferred
 * pause dispatch by clearing it from its holder.
 */
public final class PositionUpdater implements Runnable {

    /** Time between two position updates. */
    public static final long INTERVAL_MS = 500L;

    public final int kind;
    public final Object target;

    public PositionUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FullscreenAudioPlayerActivity activity = (FullscreenAudioPlayerActivity) target;
                ExoPlayer player = activity.appController.musicPlayer;
                if (player != null && player.getDuration() > 0) {
                    FullscreenAudioPlayerActivity.updateSeekProgress(activity, player.getCurrentPosition(), false);
                }
                activity.handler.postDelayed(this, INTERVAL_MS);
                return;
            }
            case 12: {
                BasePlayerPanel panel = (BasePlayerPanel) target;
                ExoPlayer player = panel.primaryPlayer;
                if (player != null && player.getDuration() > 0) {
                    panel.updateProgress(false, player.getCurrentPosition());
                }
                panel.uiHandler.postDelayed(this, INTERVAL_MS);
                return;
            }
            case 1: {
                // Playlist screen: the progress bar follows the video player for a video item and
                // the audio player otherwise.
                PlaylistActivity activity = (PlaylistActivity) target;
                PlaybackInfo item = activity.currentItem;
                if (item != null) {
                    ExoPlayer player = "VIDEO".equals(item.contentType) ? activity.videoPlayer : activity.audioPlayer;
                    if (player != null && player.getDuration() > 0) {
                        PlaylistActivity.updateSeekBar(activity, player.getCurrentPosition());
                    }
                }
                activity.handler.postDelayed(this, INTERVAL_MS);
                return;
            }
            case 13: {
                // Video player screen: moves its bar and labels to the active player's position.
                PlayerVideoFragment fragment = (PlayerVideoFragment) target;
                if (fragment.getDuration() > 0) {
                    fragment.updateProgress(false, fragment.getCurrentPosition());
                }
                fragment.handler.postDelayed(this, INTERVAL_MS);
                return;
            }
            default: {
                DeferredDispatch dispatch = (DeferredDispatch) target;
                if (dispatch.owner.task == dispatch) {
                    dispatch.owner.task = null;
                }
            }
        }
    }
}
