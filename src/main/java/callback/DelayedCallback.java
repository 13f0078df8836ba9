package callback;

/**
 * A callback that fires once, after a delay (DispatchTask kind 18): hands its value to its
 * listener, then leaves its notifier's pending set.
 */
public class DelayedCallback {

    public final Notifier notifier;
    public final CallbackListener listener;
    public final Object value;
    /** Set once the callback has fired. */
    public boolean done;

    public DelayedCallback(Notifier notifier, CallbackListener listener, Object value) {
        this.notifier = notifier;
        this.listener = listener;
        this.value = value;
    }
}
