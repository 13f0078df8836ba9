package app.callbacks;

import app.host.TransitionHost;

/**
 * Stand-in for an internal animation class of a UI library, merged into the program's listeners
 * under this name: told when a transition starts and ends.
 */
public interface TransitionListener {

    void onTransitionStart(TransitionHost host);

    void onTransitionEnd(TransitionHost host);
}
