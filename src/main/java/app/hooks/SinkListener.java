package app.hooks;

/** A listener that a ListenerSink holds. */
public interface SinkListener {
}
