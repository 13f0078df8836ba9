package l7;

/**
 * Stand-in for an event of a library merged into the program's Dispatcher, which no counterpart
 * was found for in the served jars; the program reads none of its members.
 */
public class Event {
}
