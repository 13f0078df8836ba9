/*
 * Swaps the owner holder's play button and pause icon and animates the one it shows, choosing the
 * direction by type. Type 0 hides the pause icon, shows the play button and drops it in with a 300
 * ms FadeInDown that reports to a DelayedHideAnimatorListener built on the same holder. Any other
 * type does the reverse and plays the same effect on the pause icon with zero duration and no
 * listener. Both paths read their views from the holder's playerBinding, so that binding must
 * exist before run is called.
 */
package app.adapter;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.databinding.PlayerControlsBinding2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class AnimationRunnable implements Runnable {
    public final int type;
    public final AlbumViewHolder4 owner;

    public AnimationRunnable(AlbumViewHolder4 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                final AlbumViewHolder4 holder0 = this.owner;
                PlayerControlsBinding2 binding0 = holder0.playerBinding;
                int pauseIconVisible = View.INVISIBLE;
                binding0.pauseIcon.setVisibility(pauseIconVisible);
                View playButton = binding0.playButton;
                int playButtonVisible = View.VISIBLE;
                playButton.setVisibility(playButtonVisible);
                YoYo.AnimationComposer voiceCount1c = YoYo.with(Techniques.FadeInDown).duration(300L);
                YoYo.AnimationComposer voiceCount1d = voiceCount1c.pivot(Float.MAX_VALUE, Float.MAX_VALUE);
                Animator.AnimatorListener voiceCount1e = new DelayedHideAnimatorListener(holder0);
                YoYo.AnimationComposer voiceCount1f = voiceCount1d.interpolate(new AccelerateDecelerateInterpolator()).withListener(voiceCount1e);
                voiceCount1f.playOn(playButton);
                return;
            }
            default: {
                AlbumViewHolder4 holder = this.owner;
                PlayerControlsBinding2 binding = holder.playerBinding;
                int playButtonVisible0 = View.VISIBLE;
                binding.pauseIcon.setVisibility(playButtonVisible0);
                View playBut1 = binding.playButton;
                int playControlVisible = View.INVISIBLE;
                playBut1.setVisibility(playControlVisible);
                // A zero duration makes the fade finish at once, so the pause icon appears without
                // a visible transition.
                YoYo.AnimationComposer voiceCount1 = YoYo.with(Techniques.FadeInDown).duration(0L);
                YoYo.AnimationComposer voiceCount2 = voiceCount1.pivot(Float.MAX_VALUE, Float.MAX_VALUE);
                YoYo.AnimationComposer voiceCount3 = voiceCount2.interpolate(new AccelerateDecelerateInterpolator());
                View pauseIcon = binding.pauseIcon;
                voiceCount3.playOn(pauseIcon);
                return;
            }
        }
    }
}
