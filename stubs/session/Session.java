package session;

/**
 * Stand-in for a private value holder of the served media3 player (DispatchTask kind 5): the
 * current value (an audio session id) and the handler its changes are posted through
 * (a common.EventHandler).
 */
public class Session {

    /** The current value. */
    public Object value;
    /** Where changes of the value are posted. */
    public Object handler;

    public Session(Object value, Object handler) {
        this.value = value;
        this.handler = handler;
    }
}
