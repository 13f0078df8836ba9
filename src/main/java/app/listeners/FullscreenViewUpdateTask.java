/*
 * Runnable that starts the image animation for one track on one pair of views in the fullscreen
 * player.
 */
package app.listeners;

import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.models.GalleryImage;

public final class FullscreenViewUpdateTask implements Runnable {
    public final int mode;
    public final FullscreenAudioPlayerActivity activity;
    /**
     * The track whose image is animated, fixed when the task is created.
     */
    public final GalleryImage track;

    public FullscreenViewUpdateTask(FullscreenAudioPlayerActivity activity, GalleryImage track, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.track = track;
    }

    @Override
    public final void run() {
        // The pairs are the reverse of FullscreenTrackAdvanceTask: mode 0 animates
        // scrollEnd/topIcon, and any other mode animates scrollStart/rightIcon.
        switch (mode) {
            case 0:
                FullscreenAudioPlayerActivity activity = this.activity;
                GalleryImage track = this.track;
                activity.startImageAnimation(track, activity.binding.scrollEnd, activity.binding.topIcon);
                return;
            default:
                FullscreenAudioPlayerActivity activity2 = this.activity;
                GalleryImage track2 = this.track;
                activity2.startImageAnimation(track2, activity2.binding.scrollStart, activity2.binding.rightIcon);
        }
    }
}
