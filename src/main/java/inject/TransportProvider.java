package inject;

/** Supplies an object each time it is asked (app.bridge.ClickListener supplies the event store schema). */
public interface TransportProvider {
    Object get();
}
