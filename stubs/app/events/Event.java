package app.events;

/**
 * Stand-in for an event of the merged library's dispatcher (DispatchRunnable kind 19): a named
 * event with its value.
 */
public class Event {

    public final String name;
    public final Object value;

    public Event(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
