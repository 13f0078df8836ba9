package inject;

/** Supplies the one value it was given (app.bridge.ClickListener reads the Context it holds). */
public final class TransportHolder implements TransportProvider {
    public final Object value;

    public TransportHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
