package app.pipeline;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * one step of the event pipeline, run against the event sink it is handed.
 */
public interface Stage {
    void accept(Object sink);
}
