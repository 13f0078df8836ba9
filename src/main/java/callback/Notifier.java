package callback;

import java.util.LinkedHashSet;

/**
 * Holds the delayed callbacks not yet fired (DispatchTask kinds 18 and 19); dispatch fires every
 * pending one at once, with the given value when one is given.
 */
public class Notifier {

    /** The callbacks waiting to fire. */
    public final LinkedHashSet<DelayedCallback> pending = new LinkedHashSet<>();

    /** Fires every pending callback now (with value, or with its own when value is null). */
    public final void dispatch(Object value) {
        for (DelayedCallback callback : new java.util.ArrayList<>(this.pending)) {
            if (!callback.done) {
                if (callback.listener != null) {
                    callback.listener.onCallback(value != null ? value : callback.value);
                }
                callback.done = true;
            }
            this.pending.remove(callback);
        }
    }
}
