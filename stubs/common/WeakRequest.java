package common;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the served media3 NetworkTypeObserver's private listener registration as
 * DispatchTask kind 2 runs it: a weakly held listener and the observer it asks for the current
 * network type.
 */
public final class WeakRequest {

    /** The listener, held weakly so a collected one is skipped. */
    public final WeakReference<Object> ref;
    /** Where the current network type is read. */
    public final Source source;

    public WeakRequest(Object listener, Source source) {
        this.ref = new WeakReference<>(listener);
        this.source = source;
    }

    /** Gives the current network type (a media3 C.NETWORK_TYPE_* value). */
    public interface Source {
        int currentType();
    }
}
