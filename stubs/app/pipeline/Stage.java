package app.pipeline;

/**
 * Stand-in for an internal class of a library merged into the program under this name (no
 * counterpart was found in the served data transport runtime nor in the other served jars): one
 * step of the event pipeline, run against the event sink it is handed.
 */
public interface Stage {
    void accept(Object sink);
}
