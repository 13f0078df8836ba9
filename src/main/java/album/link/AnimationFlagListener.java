package album.link;

import android.animation.Animator;

import app.player.PlayerState;

/**
 * Lightweight AnimatorListener that marks the bottom bar animation as finished when it ends.
 */
public final class AnimationFlagListener implements Animator.AnimatorListener {
    @Override public final void onAnimationStart(Animator animation) { }
    /**
     * Clears the busy state that slideBottomBar set; the start, cancel and repeat callbacks do
     * nothing, so only a finished animation clears it.
     */
    @Override public final void onAnimationEnd(Animator animation) {
        PlayerState.getInstance().animationIdle = true;
    }
    @Override public final void onAnimationCancel(Animator animation) { }
    @Override public final void onAnimationRepeat(Animator animation) { }
}
