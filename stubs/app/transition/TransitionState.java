package app.transition;

import android.animation.Animator;

/**
 * Stand-in for an internal animation class of a UI library, merged into the program's listeners
 * under this name: the state of a view's show or hide animation (0 idle, 2 running) and the
 * animator that runs it.
 */
public class TransitionState {

    /** Moves the view to a state, animated or not. */
    public interface Controller {
        void transition(int state, boolean animate);
    }

    public final Controller controller;

    public int state;

    public Animator lastAnimator;

    public TransitionState(Controller controller) {
        this.controller = controller;
    }
}
