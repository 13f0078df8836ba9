package tasks;

import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.models.MediaItem;

/**
 * Work posted to a screen's UI thread, picked by kind. Kind 12 (ScreenObserver kind 1, once the
 * full-screen audio player's lyrics switch is set) shows the fetched track's title and artist on
 * the player.
 */
public final class TaggedRunnable implements Runnable {

    public final int kind;
    /** The screen the work runs on. */
    public final Object target;
    /** What the work shows. */
    public final Object value;

    public TaggedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /** Kind 12: puts the track's title in the player's label and its artist in the value text. */
    @Override
    public final void run() {
        if (this.kind == 12) {
            FullscreenAudioPlayerActivity activity = (FullscreenAudioPlayerActivity) this.target;
            MediaItem item = (MediaItem) this.value;
            activity.binding.label.setText(item.title);
            activity.binding.valueText.setText(item.artistName);
        }
    }
}
