package app.config;

/**
 * Stand-in for an internal class of a library merged into the program under this name (no
 * counterpart was found in the served data transport runtime nor in the other served jars): only
 * the members the program calls. The settings a pending event is written to its sink with
 * (DispatchConsumer mode 1 hands them to EventSink.writeWith); none are read here.
 */
public class Settings {
}
