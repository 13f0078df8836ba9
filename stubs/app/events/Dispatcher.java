package app.events;

import java.util.concurrent.CopyOnWriteArrayList;

import app.messages.Message;

/**
 * Stand-in for the merged library's event dispatcher (DispatchRunnable kind 19 and its default
 * kind, posted to run later): hands each event or message to every listener registered.
 */
public class Dispatcher {

    /** Takes the events and messages dispatched. */
    public interface Listener {
        void onEvent(Event event);

        void onMessage(Message message);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Hands an event to every listener. */
    public final void dispatch(Event event) {
        for (Listener listener : this.listeners) {
            listener.onEvent(event);
        }
    }

    /** Hands a message to every listener. */
    public final void dispatch(Message message) {
        for (Listener listener : this.listeners) {
            listener.onMessage(message);
        }
    }
}
