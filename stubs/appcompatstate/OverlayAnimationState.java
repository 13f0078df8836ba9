package appcompatstate;

import android.view.ViewPropertyAnimator;

/**
 * Stand-in for ActionBarOverlayLayout of the served appcompat as its action bar animation listener
 * (merged into the program's AnimatorEndListener kind 9) uses it: the class is public there, but
 * the running top animator and the fling flag it clears are package-private: the state of the
 * action bar's hide and show animation.
 */
public class OverlayAnimationState {

    /** The animator moving the action bar, while one runs. */
    public ViewPropertyAnimator currentActionBarTopAnimator;
    /** Set while the action bar animates after a fling. */
    public boolean animatingForFling;
}
