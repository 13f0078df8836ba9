package listeners;

import java.util.ArrayList;

/**
 * Stand-in for an internal helper of a library merged into the program under this name (no public
 * counterpart among the served libraries): tells each listener of a list of an event by its code
 * (BackgroundTask's default kind sends event 4).
 */
public final class ListenerNotifier {

    /** Told of an event by its code. */
    public interface Listener {
        void onEvent(int event);
    }

    private ListenerNotifier() {
    }

    /** Tells each listener of the list, in order, of the event. */
    public static void dispatch(int event, ArrayList listeners) {
        for (Object listener : listeners) {
            ((Listener) listener).onEvent(event);
        }
    }
}
