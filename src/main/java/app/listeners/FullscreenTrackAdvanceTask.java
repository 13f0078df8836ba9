/*
 * Runnable that advances the fullscreen player by one track and loads the new track's image into
 * one pair of views. Mode 0 works on the scrollStart/rightIcon pair, and any other mode works on
 * the scrollEnd/topIcon pair.
 */
package app.listeners;

import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.models.GalleryImage;

/**
 * Posted so that the swap happens later on the thread that runs it, not during the caller's own
 * work.
 */
public final class FullscreenTrackAdvanceTask implements Runnable {
    public final int mode;
    public final FullscreenAudioPlayerActivity activity;

    public FullscreenTrackAdvanceTask(FullscreenAudioPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FullscreenAudioPlayerActivity activity = this.activity;
                FullscreenAudioPlayerActivity.resetImageAnimation(activity.binding.scrollStart, activity.binding.rightIcon);
                // The index must be advanced before the track is read below, so that the image
                // shown belongs to the next track and not the current one.
                activity.moveToNextTrack();
                FullscreenAudioPlayerActivity activity2 = this.activity;
                GalleryImage track = activity2.tracks.get(activity2.currentIndex);
                FullscreenAudioPlayerActivity activity3 = this.activity;
                // The last argument is false here, while the first load in LiveDataObserver passes
                // true.
                activity.loadTrackImage(track, activity3.binding.scrollStart, activity3.binding.rightIcon, false);
                return;
            default:
                FullscreenAudioPlayerActivity activity4 = this.activity;
                FullscreenAudioPlayerActivity.resetImageAnimation(activity4.binding.scrollEnd, activity4.binding.topIcon);
                activity4.moveToNextTrack();
                FullscreenAudioPlayerActivity activity5 = this.activity;
                GalleryImage track2 = activity5.tracks.get(activity5.currentIndex);
                FullscreenAudioPlayerActivity activity6 = this.activity;
                activity4.loadTrackImage(track2, activity6.binding.scrollEnd, activity6.binding.topIcon, false);
                return;
        }
    }
}
