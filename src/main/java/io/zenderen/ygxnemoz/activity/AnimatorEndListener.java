/*
 * Animator version of AnimationEndListener: when an animator ends, it runs the adapter's default
 * handling and then calls crossfadeImages for the stored activity, which starts the next slide
 * crossfade.
 */
package io.zenderen.ygxnemoz.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final FullscreenAudioPlayerActivity activity;

    public AnimatorEndListener(FullscreenAudioPlayerActivity activity) {this.activity = activity;}

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        FullscreenAudioPlayerActivity.crossfadeImages(activity);
    }
}
