package app.dispatch3;

import java.util.ArrayList;

/**
 * An item's position at one layout pass (the left and top edges that item animations move from
 * and to), and the callbacks registered on it.
 */
public final class AppContainer {
    public int left;
    public int top;
    public final ArrayList<Object> callbacks = new ArrayList<>();

    /** Adds a callback to be kept with this container. */
    public final void register(Object callback) {
        this.callbacks.add(callback);
    }
}
