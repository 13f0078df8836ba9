package app.events;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * the options an event is written with (its transport name and priority).
 */
public class Options {
    public final String transportName;
    public final int priority;

    public Options(String transportName, int priority) {
        this.transportName = transportName;
        this.priority = priority;
    }
}
