/*
 * Listens to a view Animation and, only when it ends, calls
 * FullscreenAudioPlayerActivity.crossfadeImages for the stored activity, so each finished
 * animation starts the next slide crossfade.
 */
package io.zenderen.ygxnemoz.activity;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final FullscreenAudioPlayerActivity activity;

    public AnimationEndListener(FullscreenAudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationStart(Animation animation) {}
    @Override public void onAnimationEnd(Animation animation) {FullscreenAudioPlayerActivity.crossfadeImages(activity);}
    @Override public void onAnimationRepeat(Animation animation) {}
}
