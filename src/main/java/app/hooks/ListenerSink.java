package app.hooks;

/** Something that listeners can be added to. */
public interface ListenerSink {

    void addListener(SinkListener listener);
}
