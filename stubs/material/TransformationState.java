package material;

import android.animation.AnimatorSet;

/**
 * Stand-in for ExpandableTransformationBehavior of the served Material Components as its animation
 * end listener (merged into the program's AnimatorEndListener) uses it: the class is public there,
 * but the running animation it clears is private: the expand or collapse animation that runs.
 */
public class TransformationState {

    /** The animation running, or null. */
    public AnimatorSet currentAnimation;
}
