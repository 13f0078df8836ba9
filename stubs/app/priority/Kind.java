package app.priority;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * the priority of a stream of events, from the default to the highest.
 */
public enum Kind {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
