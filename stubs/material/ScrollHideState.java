package material;

import android.view.ViewPropertyAnimator;

/**
 * Stand-in for HideBottomViewOnScrollBehavior of the served Material Components as its animation
 * end listener (merged into the program's AnimatorEndListener kind 4) uses it: the class is public
 * there, but the running animator it clears is private: the animation that slides a bottom view.
 */
public class ScrollHideState {

    /** The animator sliding the view, while one runs. */
    public ViewPropertyAnimator currentAnimator;
}
