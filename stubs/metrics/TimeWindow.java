package metrics;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. The wall-clock span a metrics report covers.
 */
public final class TimeWindow {

    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
