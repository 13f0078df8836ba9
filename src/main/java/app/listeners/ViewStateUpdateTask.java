/*
 * Runnable that applies one boolean to one UI or player object; kind chooses which one and how
 * target is cast. Kinds 0 and 1 switch an icon, 2, 3 and the default pass the flag to a toggle or
 * checkable control, 4 updates a timer, and 5 plays a scale animation on the voice icon.
 */
package app.listeners;

import app.databinding.AbstractPlayerControlsBinding;

import app.ui3.PlayerVoiceFragment;
import app.ui3.AnimationEndListener;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;

import app.util.SettingsHolder;
import app.playback.ToggleHandler;
import app.sensor.ProximitySensorListener;
import app.media.PlayerTimer;
import app.common.AppConstants;
import app.common.TimerHolder;
import app.control.ControlHolder;
import app.scanner.TimeoutTask;

public final class ViewStateUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ViewStateUpdateTask(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once, before the switch.
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((FullscreenAudioPlayerActivity) target).binding.startIcon.setImageResource(enabled ? R.drawable.view_state_update_task_start_icon : R.drawable.view_state_update_task_start_icon_2);
                return;
            case 1:
                ((PlaylistActivity) target).binding.playButton.setImageResource(enabled ? R.drawable.view_state_update_task_play_button : R.drawable.view_state_update_task_play_button_2);
                return;
            case 2:
                SettingsHolder settings = (SettingsHolder) target;
                String tag = AppConstants.TAG;
                ((ToggleHandler) settings.handler).setEnabled(enabled);
                return;
            case 3:
                ((ProximitySensorListener) target).range.setChecked(enabled);
                return;
            case 4:
                TimerHolder holder = (TimerHolder) target;
                PlayerTimer pt = holder.timer;
                pt.enabled = enabled;
                // When the timer is not running, only the flag changes and no timeout is
                // scheduled.
                if (pt.running) {
                    // This removes every pending callback and message on the timer's handler, not
                    // only its timeout task.
                    pt.handler.removeCallbacksAndMessages((Object) null);
                    // Re-arm the five-minute timeout while enabled
                    if (holder.timer.enabled) {
                        // When the timer is disabled, the removal above is final and the timeout
                        // stays cancelled.
                        holder.timer.handler.postDelayed(holder.timer.task, 300000);
                    }
                }
                return;
            case 5:
                PlayerVoiceFragment fragment = (PlayerVoiceFragment) target;
                // Both animations scale around the view's own centre, because type 1 is
                // RELATIVE_TO_SELF with pivot 0.5. Enabled grows the icon from 1.0 to 1.1, and
                // disabled shrinks it back.
                Animation scaleAnimation = enabled ? 
                    new ScaleAnimation(1f, 1.1f, 1f, 1.1f, 1, 0.5f, 1, 0.5f) : 
                    new ScaleAnimation(1.1f, 1f, 1.1f, 1f, 1, 0.5f, 1, 0.5f);

                // Ten seconds per run; setFillAfter keeps the end scale after the animation stops.
                scaleAnimation.setDuration(10000);
                scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleAnimation.setFillAfter(true);
                // The end listener gets the same flag, so it knows which direction has just
                // finished.
                scaleAnimation.setAnimationListener(new AnimationEndListener(0, fragment, enabled));
                AbstractPlayerControlsBinding binding = fragment.binding;

                // If the fragment's view is gone, the binding is null and no animation starts.
                if (binding != null) binding.voiceIcon.startAnimation(scaleAnimation);
                return;
            default:
                ((ControlHolder) target).toggle.setChecked(enabled);
        }
    }
}
