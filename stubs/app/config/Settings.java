package app.config;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. The settings a pending event is written to its sink with
 * (DispatchConsumer mode 1 hands them to EventSink.writeWith); none are read here.
 */
public class Settings {
}
