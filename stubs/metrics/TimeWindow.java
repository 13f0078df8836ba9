package metrics;

/**
 * Stands in for TimeWindow of the served data transport runtime (runtime.firebase.transport), which
 * is public there but is built only through its newBuilder() while the merged code calls a
 * constructor, so the program's merged code names this copy: only the members the program calls.
 * The wall-clock span a metrics report covers.
 */
public final class TimeWindow {

    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
