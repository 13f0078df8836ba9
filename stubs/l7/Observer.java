package l7;

/**
 * Stand-in for a listener interface of a library merged into the program's Dispatcher, which no
 * counterpart was found for in the served jars: told of an event of a controller.
 */
public interface Observer {

    /** The event happened. */
    void onEvent(Event event);
}
