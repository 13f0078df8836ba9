package tasks;

import androidx.media3.exoplayer.ExoPlayer;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.common.MusicService;

/**
 * Tasks run on a service's main-looper handler; the int picks which one.
 * Kind 9 is the music service's progress task: once a second, while the music player plays, it
 * counts one more second of play time (failureCount, sent as play_time) and keeps the position
 * reached in seconds (attemptCount, sent as end_time), then posts itself again.
 */
public final class ServiceTask implements Runnable {

    public final int kind;
    public final Object target;

    public ServiceTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                MusicService service = (MusicService) target;
                ExoPlayer player = AppController.instance == null ? null : AppController.instance.musicPlayer;
                if (player != null && player.isPlaying()) {
                    service.failureCount++;
                    service.attemptCount = (int) (player.getCurrentPosition() / 1000);
                }
                service.handler.postDelayed(this, 1000L);
                return;
            }
            default:
                return;
        }
    }
}
