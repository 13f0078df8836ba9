package androidx.transition;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Reaches what the served androidx.transition keeps package-private in Transition, for the
 * animator listener that the shrinker merged into the program (app.adapter.ModeAnimatorListener
 * modes 3 and the default): the animators a transition is running.
 */
public final class TransitionAccess {

    private TransitionAccess() {
    }

    /** The animators the transition is running now; the list itself, so changes stick. */
    public static ArrayList<Animator> currentAnimators(Transition transition) {
        return transition.mCurrentAnimators;
    }
}
