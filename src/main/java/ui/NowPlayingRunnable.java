package ui;

import app.player.UserPrefs;

import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.models.PlaybackInfo;

/**
 * Work posted to a screen's UI thread; the int picks which one.
 * Kind 15 fills the playlist screen's now-playing row: the item's title and the current player
 * mode.
 */
public final class NowPlayingRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object item;

    public NowPlayingRunnable(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void run() {
        if (kind != 15) return;
        PlaylistActivity activity = (PlaylistActivity) target;
        PlaybackInfo playbackInfo = (PlaybackInfo) item;
        activity.binding.txtTitle.setText(playbackInfo.title);
        activity.binding.txtPlayerMode.setText(UserPrefs.getInstance().getPlayerMode());
    }
}
