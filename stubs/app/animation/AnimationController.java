package app.animation;

import android.animation.ValueAnimator;

/**
 * Stand-in for an internal animation class of a UI library, merged into the program's listeners
 * under this name: runs one animator again and again, each pass from the start state.
 */
public class AnimationController {

    public final ValueAnimator animator;

    public AnimationController(ValueAnimator animator) {
        this.animator = animator;
    }

    /** Puts the animator back to its start value. */
    public void reset() {
        this.animator.setCurrentPlayTime(0);
    }
}
