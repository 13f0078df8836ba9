package util;

/** Hands events to one listener (a renderer's event listener); listener may be null. */
public final class ListenerDispatcher {
    public final Object listener;

    public ListenerDispatcher(Object listener) {
        this.listener = listener;
    }
}
