/*
 * Click handler for the fullscreen audio player, with one instance per button chosen by kind.
 * Kinds 1 and 2 skip to the next or previous track on the primary player when UserPrefs.isFirstRun
 * is true, and on the secondary player otherwise. Kind 3 flips that static flag, mirrors it in the
 * mode switch and posts a PlayerEvent on the default EventBus. Kind 0 goes back, and any other
 * kind toggles play and pause through the app controller, based on the primary player's state.
 */
package app.listeners;

import android.view.View;

import app.media.RoomHelper;
import app.player.UserPrefs;

import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.models.PlayerEvent;

import org.greenrobot.eventbus.EventBus;

public final class PlayerClickListener implements View.OnClickListener {
    // 0=뒤로가기, 1=prev, 2=next, 3=모드 전환, default=playPause
    public final int kind;
    // 모든 케이스에서 FullscreenAudioPlayerActivity 컨텍스트로 사용
    public final FullscreenAudioPlayerActivity activity;

    public PlayerClickListener(FullscreenAudioPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: // onBackPressed()
                activity.onBackPressed();
                break;
            case 1: // next track
                UserPrefs.getInstance().getClass();
                RoomHelper.playNext(UserPrefs.isFirstRun ? activity.primaryPlayer : activity.secondaryPlayer);
                break;
            case 2: // previous track
                UserPrefs.getInstance().getClass();
                RoomHelper.playPrevious(UserPrefs.isFirstRun ? activity.primaryPlayer : activity.secondaryPlayer, activity.queue);
                break;
            case 3: // toggle mode and update UI
                UserPrefs.getInstance().getClass();
                UserPrefs.getInstance().getClass();
                // The flag is static, so flipping it changes which player every later kind 1 or
                // kind 2 click targets.
                UserPrefs.isFirstRun = !UserPrefs.isFirstRun;
                UserPrefs.getInstance().getClass();
                activity.binding.modeSwitch.setChecked(UserPrefs.isFirstRun);
                EventBus.getDefault().post(new PlayerEvent());
                break;
            default: // playPause(...)
                // With no primary player the click does nothing, even when a secondary player
                // exists.
                if (activity.primaryPlayer != null) {
                    if (activity.primaryPlayer.isPlaying()) {
                        RoomHelper.pause(activity.appController);
                    } else {
                        RoomHelper.play(activity.appController, activity.currentTrack.musicMode);
                    }
                }
                break;
        }
    }
}
