package app.host;

import java.util.ArrayList;

import app.callbacks.TransitionListener;

/**
 * Stand-in for an internal animation class of a UI library, merged into the program's listeners
 * under this name: a transition and the listeners told of its start and end.
 */
public class TransitionHost {

    public final ArrayList<TransitionListener> listeners = new ArrayList<>();

    public final void addListener(TransitionListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(TransitionListener listener) {
        this.listeners.remove(listener);
    }
}
