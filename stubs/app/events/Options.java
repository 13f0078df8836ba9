package app.events;

/**
 * Stand-in for an internal class of a library merged into the program under this name (no
 * counterpart was found in the served data transport runtime nor in the other served jars): the
 * options an event is written with (its transport name and priority).
 */
public class Options {
    public final String transportName;
    public final int priority;

    public Options(String transportName, int priority) {
        this.transportName = transportName;
        this.priority = priority;
    }
}
